// Stand-in for the consent SDK's request options: whether the user is tagged under the age of consent.
package consentoptions;

public final class ConsentOptions {
    public boolean setting;
}
