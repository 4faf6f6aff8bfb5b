// Stand-in for CameraX's CaptureRequestOptions: request options, built by copying matched options from a Config.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

public class CaptureRequestOptions {
    public static final class Builder {
        public final Config mutableConfig = new Config();

        /** Copies option, with its priority and value, from config into the builder. */
        public static boolean a(Builder self, Config config, Config.Option<?> option) {
            self.mutableConfig.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
            return true;
        }
    }
}
