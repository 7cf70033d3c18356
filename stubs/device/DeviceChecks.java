// Stand-in for the Facebook SDK's data-processing check (device.DeviceChecks): true when the
// stored data processing options restrict processing ("LDU").
package device;

import platform.PlatformInfo;

public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static boolean isSandboxed() {
        String options = PlatformInfo.getContext().getSharedPreferences("com.facebook.sdk.DataProcessingOptions", 0)
                .getString("data_processing_options", null);
        return options != null && options.toLowerCase(java.util.Locale.ROOT).contains("\"ldu\"");
    }
}
