package app.advert.startup;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.example.your.link.ui.MainActivity;
import com.example.your.link.ui.ServersActivity;

import textfield.PasswordToggleEndIconDelegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by two hosts.
 *
 * @param kind 0 = open the server list from MainActivity; any other value = toggle the password
 *             visibility of the text field helper
 * @param target The host activity or helper instance whose state is referenced.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind fixes the target type: 0 needs a MainActivity, anything else a
        // PasswordToggleEndIconDelegate.
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Ignored while connecting, so the server cannot change mid-connect.
                if (!activity.connecting) {
                    Intent intent = new Intent(activity, ServersActivity.class);
                    // The chosen server comes back through serverLauncher's registered callback,
                    // not here.
                    activity.serverLauncher.launch(intent);
                }
                break;
            }
            default: {
                PasswordToggleEndIconDelegate helper = (PasswordToggleEndIconDelegate) target;
                if (helper.passwordField != null) {
                    // Read before the swap, because changing the transformation method can move
                    // the cursor. It is restored below.
                    int selectionEnd = helper.passwordField.getSelectionEnd();
                    boolean isPassword = helper.passwordField != null
                            && helper.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (isPassword) {
                        helper.passwordField.setTransformationMethod(null);
                    } else {
                        helper.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative value means no selection, so the cursor is left where it lands.
                    if (selectionEnd >= 0) {
                        helper.passwordField.setSelection(selectionEnd);
                    }
                    // Called after the toggle, so the helper sees the new visibility.
                    helper.refreshState();
                }
                break;
            }
        }
    }
}
