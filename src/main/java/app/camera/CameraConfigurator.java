/*
 * Applies scanner settings to a legacy Camera before preview: flash, exposure, zoom, focus, color
 * effect, scene mode, stabilization, focus and metering areas, then preview size and display
 * orientation. Choices come from the activity's default shared preferences, and each value is
 * picked from the device's supported list through WordMovementMethod.findSupportedValue.
 * configureCamera calls applyFlashAndExposure and then applies everything in one setParameters
 * call. cameraResolution and displayOrientation must be set beforehand, and cameraResolution is
 * overwritten in place if the camera applies a different preview size. Safe mode leaves exposure
 * alone and skips the optional settings and the extra focus modes.
 */
package app.camera;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import android.util.Log;
import com.mobile.shannon.pax.util.CameraInfo;

import java.util.Collections;
import java.util.List;

public final class CameraConfigurator
{
    private static final String TAG = "CameraConfigurator";
    public final FragmentActivity activity;
    /**
     * Preview size to request; configureCamera reads it and may overwrite its x and y with the
     * size the camera actually applied.
     */
    public Point cameraResolution;
    public int cameraOrientation;
    public Point focusResolution;
    public Point screenResolution;
    public Point displayPreviewSize;
    /**
     * Passed unchanged to setDisplayOrientation once the parameters are applied.
     */
    public int displayOrientation;
    public CameraConfigurator(FragmentActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Picks torch, else on, when flashToOn, or off otherwise, and sets it only if it differs from
     * the current mode; a null pick leaves the flash unchanged.
     */
    public final void applyFlashAndExposure(Camera.Parameters parameters, boolean flashToOn, boolean disableExposure)
    {
        int defaultValue = WordMovementMethod.DEFAULT_VALUE;
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        String flashMode;
        if (flashToOn)
        {
            flashMode = WordMovementMethod.findSupportedValue("flash mode", supportedFlashModes, "torch", "on");
        } else
        {
            flashMode = WordMovementMethod.findSupportedValue("flash mode", supportedFlashModes, "off");
        }
        if (flashMode != null)
        {
            if (flashMode.equals(parameters.getFlashMode()))
            {
                Log.i(TAG, "Flash mode already set to " + flashMode);
            } else
            {
                Log.i(TAG, "Setting flash mode to " + flashMode);
                parameters.setFlashMode(flashMode);
            }
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Exposure changes only when the caller allows it and the preference is stored as false;
        // it defaults to true, so by default nothing is adjusted.
        if (disableExposure || sharedPrefs.getBoolean("preferences_disable_exposure", true))
        {
            return;
        } else
        {
            int minExposure = parameters.getMinExposureCompensation();
            int maxExposure = parameters.getMaxExposureCompensation();
            float step = parameters.getExposureCompensationStep();
            // Support means a non-zero compensation range together with a positive step.
            int supportsExposure = (minExposure != 0 || maxExposure != 0) && step > 0.0f ? 1 : 0;
            if (supportsExposure != 0)
            {
                float desiredCompensation = flashToOn ? 0.0f : 1.5f;
                // With the light off and step 0.5, 1.5 / 0.5 gives 3 steps and an actual 1.5; with
                // the light on, 0 steps are requested.
                int compensationSteps = Math.round(desiredCompensation / step);
                float actualCompensation = step * compensationSteps;
                // The step count is clamped to the device range, so max 2 turns 3 into 2, while
                // the logged actual value was computed before clamping.
                compensationSteps = Math.max(Math.min(compensationSteps, maxExposure), minExposure);
                if (parameters.getExposureCompensation() == compensationSteps)
                {
                    Log.i(TAG, "Exposure compensation already set to " + compensationSteps + " / " + actualCompensation);
                } else
                {
                    Log.i(TAG, "Setting exposure compensation to " + compensationSteps + " / " + actualCompensation);
                    parameters.setExposureCompensation(compensationSteps);
                }
            } else
            {
                Log.i(TAG, "Camera does not support exposure compensation");
            }
        }
    }

    /**
     * Reads the parameters, changes them locally and applies them in one call; if no parameters
     * are available, the method returns and applies nothing.
     */
    public final void configureCamera(CameraInfo cameraInfo, boolean safeMode)
    {
        Camera camera = (Camera) cameraInfo.camera;
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) {
            Log.w(TAG, "Device error: no camera parameters are available. Proceeding without configuration.");
            return;
        }

        Log.i(TAG, "Initial camera parameters: " + parameters.flatten());

        if (safeMode) {
            Log.w(TAG, "In camera config safe mode -- most settings will not be honored");
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);


        if (parameters.isZoomSupported())
        {
            int maxZoom = parameters.getMaxZoom();
            // Integer division gives a tenth of the maximum, e.g. max 99 gives zoom 9, and this
            // runs in safe mode as well.
            parameters.setZoom(maxZoom / 10);
        }

        String modeSetting = sharedPrefs.getString("preferences_front_light_mode", "AUTO");
        // A missing preference maps to 2 (AUTO); ON is 1 and OFF 3. Only type 1 asks for the light on.
        int modeType = (modeSetting == null ? 2 : (modeSetting.equals("ON") ? 1 : modeSetting.equals("OFF") ? 3 : 2));
        // safeMode is passed as disableExposure, so safe mode never changes exposure compensation.
        applyFlashAndExposure(parameters, modeType == 1, safeMode);

        boolean autoFocusProperty = sharedPrefs.getBoolean("preferences_auto_focus", true);
        String preferenceDisableContinuousFocus = "preferences_disable_continuous_focus";
        boolean defaultValueDisableContinuousFocus = true;
        boolean disableContinuousFocusProperty = sharedPrefs.getBoolean(preferenceDisableContinuousFocus, defaultValueDisableContinuousFocus);
        int defaultValue = WordMovementMethod.DEFAULT_VALUE;
        List<String> focusModes = parameters.getSupportedFocusModes();
        String valueAuto = "auto";
        String focusMode = null;
        // With autofocus on, safe mode or the disable-continuous preference, which defaults to
        // true, limits the choice to auto; otherwise continuous-picture, continuous-video and auto
        // are tried in that order.
        if (autoFocusProperty) {
            if (safeMode || disableContinuousFocusProperty) {
                focusMode = WordMovementMethod.findSupportedValue("focus mode", focusModes, valueAuto);
            } else {
                String continuousPicture = "continuous-picture";
                String continuousVideo = "continuous-video";
                focusMode = WordMovementMethod.findSupportedValue("focus mode", focusModes, continuousPicture, continuousVideo, valueAuto);
            }
        }

        // Outside safe mode, when autofocus is off or none of those modes is supported, macro and
        // then edof are tried; in safe mode the focus mode may stay unchanged.
        if (!safeMode && focusMode == null) {
            String value = "macro";
            String value2 = "edof";
            focusMode = WordMovementMethod.findSupportedValue("focus mode", focusModes, value, value2);
        }
        if (focusMode != null) {
            if (focusMode.equals(parameters.getFocusMode())) {
                Log.i(TAG, "Focus mode already set to " + focusMode);
            } else {
                parameters.setFocusMode(focusMode);
            }
        }

        if (!safeMode)
        {
            if (sharedPrefs.getBoolean("preferences_invert_scan", false))
            {
                if ("negative".equals(parameters.getColorEffect()))
                {
                    Log.i(TAG, "Negative effect already set");
                }
                else
                {
                    String colorEffect = WordMovementMethod.findSupportedValue("color effect", parameters.getSupportedColorEffects(), "negative");
                    if (colorEffect != null)
                    {
                        parameters.setColorEffect(colorEffect);
                    }
                }
            }

            // The barcode scene mode and the metering block both need their disable preference
            // stored as false, since both default to true.
            if (!sharedPrefs.getBoolean("preferences_disable_barcode_scene_mode", true))
            {
                if ("barcode".equals(parameters.getSceneMode()))
                {
                    Log.i(TAG, "Barcode scene mode already set");
                }
                else
                {
                    String sceneMode = WordMovementMethod.findSupportedValue("scene mode", parameters.getSupportedSceneModes(), "barcode");
                    if (sceneMode != null)
                    {
                        parameters.setSceneMode(sceneMode);
                    }
                }
            }

            if (!sharedPrefs.getBoolean("preferences_disable_metering", true))
            {
                if (parameters.isVideoStabilizationSupported())
                {
                    if (parameters.getVideoStabilization())
                    {
                        Log.i(TAG, "Video stabilization already enabled");
                    }
                    else
                    {
                        Log.i(TAG, "Enabling video stabilization...");
                        parameters.setVideoStabilization(true);
                    }
                }
                else
                {
                    Log.i(TAG, "This device does not support video stabilization");
                }

                int max_num_focus_areas = parameters.getMaxNumFocusAreas();
                if (max_num_focus_areas > 0)
                {
                    Log.i(TAG, "Old focus areas: " + WordMovementMethod.formatAreas(parameters.getFocusAreas()));
                    // Camera area coordinates span -1000 to 1000, so this rectangle covers the
                    // middle 40% in each direction at weight 1.
                    List<android.hardware.Camera.Area> middleArea = Collections.singletonList(new android.hardware.Camera.Area(new Rect(-400, -400, 400, 400), 1));

                    Log.i(TAG, "Setting focus area to : " + WordMovementMethod.formatAreas(middleArea));
                    parameters.setFocusAreas(middleArea);
                } else
                {
                    Log.i(TAG, "Device does not support focus areas");
                }

                if (parameters.getMaxNumMeteringAreas() > 0)
                {
                    Log.i(TAG, "Old metering areas: " + parameters.getMeteringAreas());
                    List<android.hardware.Camera.Area> middleArea = Collections.singletonList(new android.hardware.Camera.Area(new Rect(-400, -400, 400, 400), 1));
                    Log.i(TAG, "Setting metering area to : " + WordMovementMethod.formatAreas(middleArea));
                    parameters.setMeteringAreas(middleArea);
                } else
                {
                    Log.i(TAG, "Device does not support metering areas");
                }
            }

            // Set on every configuration outside safe mode, whatever the preferences above hold.
            parameters.setRecordingHint(true);
        }

        Point precalculated = this.cameraResolution;

        // cameraResolution must be non-null here, because its fields are read directly as the
        // requested preview size.
        parameters.setPreviewSize(precalculated.x, precalculated.y);

        // None of the changes above reach the camera until this call; the orientation is set
        // afterwards.
        camera.setParameters(parameters);
        camera.setDisplayOrientation(this.displayOrientation);

        // the camera may silently pick another preview size; keep the stored resolution in sync with it
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        if (previewSize != null)
        {
            Point configured = this.cameraResolution;
            if (configured.x != previewSize.width || configured.y != previewSize.height)
            {
                Log.w(TAG, "Camera said it supported preview size " + this.cameraResolution.x + "x" + this.cameraResolution.y
                        + ", but after setting it, preview size is " + previewSize.width + "x" + previewSize.height);
                // The stored Point is changed in place rather than replaced, so any holder of the
                // same object sees the corrected size.
                Point actual = this.cameraResolution;
                actual.x = previewSize.width;
                actual.y = previewSize.height;
            }
        }
    }
}
