// Stand-in for the Play services dialog-redirect action that app.common.ActivityStarter extends.
package app.common;

public abstract class ActivityAction {
    public abstract void start();
}
