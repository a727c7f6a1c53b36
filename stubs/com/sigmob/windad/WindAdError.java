package com.sigmob.windad;

/*
 * Stand-in for the Sigmob ad SDK's WindAdError (not served as a jar): an error code passed to the
 * load and play error callbacks (the stand-in ad itself never fails).
 */
public class WindAdError {
    private final int errorCode;

    public WindAdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
