/*
 * Checked exception carrying a numeric ErrorCode and a text ErrorDesc, both rendered as "code:
 * desc".
 */
package ara.utils;

public class AraException extends Exception {

    /**
     * Stays -1 when the one-argument constructor is used.
     */
    public int ErrorCode = -1;
    public String ErrorDesc;

    public AraException(String errorMsg)
    {
        ErrorDesc = errorMsg;
    }

    public AraException(String errorMsg, int errorCode)
    {
        ErrorDesc = errorMsg;
        ErrorCode = errorCode;
    }

    /**
     * Overridden because the superclass is never given the message, so its own getMessage would
     * return null.
     */
    @Override
    public String getMessage() {
        return ErrorCode + ": " + ErrorDesc;
    }

    @Override
    public String toString() {
        return ErrorCode + ": " + ErrorDesc;
    }
}
