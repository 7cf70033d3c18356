// Stand-in for the shadowsocks core's VPN request activity (renamed piece).
package permission;

import androidx.appcompat.app.AppCompatActivity;

public class VpnPermissionActivity extends AppCompatActivity {
    /** Read once by its result callback; its value is not used. */
    public static final int DEFAULT_CODE = 0;
}
