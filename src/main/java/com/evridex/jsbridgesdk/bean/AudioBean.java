/*
 * Holds one value, localAudioId, which AudioHandler passes to DownloadAudio.downFile as the
 * address to fetch.
 */
package com.evridex.jsbridgesdk.bean;

public class AudioBean {

    private String localAudioId;

    public String getLocalAudioId() {
        return localAudioId;
    }

    public void setLocalAudioId(String localAudioId) {
        this.localAudioId = localAudioId;
    }

}
