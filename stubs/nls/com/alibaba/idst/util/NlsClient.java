// Stand-in for Alibaba NLS SDK's client: it only hands out synthesizer requests.
package com.alibaba.idst.util;

import android.content.Context;

public class NlsClient {
    public static NlsClient newInstance(Context context, String workspace, String deviceId, String extra) {
        return new NlsClient();
    }

    public SpeechSynthesizer createSynthesizerRequest(SpeechSynthesizerCallback callback) {
        return new SpeechSynthesizer(callback);
    }
}
