/*
 * Receives upload outcomes: a failure message, a percentage, or the server's data string.
 */
package com.evridex.selectalbum.upload;

public interface UploadCallback {

    void uploadFail(String message);

    void uploadProgress(int progress);

    void uploadSuccess(String message);
}
