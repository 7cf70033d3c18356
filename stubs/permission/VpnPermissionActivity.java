// Stand-in for the shadowsocks core's VPN request activity (renamed piece).
package permission;

import androidx.appcompat.app.AppCompatActivity;

public class VpnPermissionActivity extends AppCompatActivity {
}
