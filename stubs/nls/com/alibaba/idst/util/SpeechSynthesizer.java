// Stand-in for Alibaba NLS SDK's cloud speech synthesizer: there is no speech service here, so a started
// task reports a failure through its callback.
package com.alibaba.idst.util;

public class SpeechSynthesizer {
    private final SpeechSynthesizerCallback callback;
    private String token, appkey, text, voice, sampleRate, format;
    private int volume, speechRate;

    SpeechSynthesizer(SpeechSynthesizerCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) { this.token = token; }
    public void setAppkey(String appkey) { this.appkey = appkey; }
    public void setText(String text) { this.text = text; }
    public void setVoice(String voice) { this.voice = voice; }
    public void setSampleRate(String sampleRate) { this.sampleRate = sampleRate; }
    public void setFormat(String format) { this.format = format; }
    public void setVolume(int volume) { this.volume = volume; }
    public void setSpeechRate(int speechRate) { this.speechRate = speechRate; }

    public int start() {
        callback.onTaskFailed("speech synthesis service is not available", -1);
        return 0;
    }

    public int stop() { return 0; }

    public int cancel() { return 0; }
}
