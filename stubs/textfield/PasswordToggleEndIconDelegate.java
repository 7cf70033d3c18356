package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Stand-in for the text-field library's password-toggle helper, reached only by the default
 * branch of app.advert.startup.ClickDispatcher: the field it toggles and the state it refreshes.
 */
public class PasswordToggleEndIconDelegate {
    public EditText passwordField;

    public boolean passwordVisible;

    public PasswordToggleEndIconDelegate(EditText passwordField) {
        this.passwordField = passwordField;
    }

    public void refreshState() {
        passwordVisible = passwordField != null
                && !(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
