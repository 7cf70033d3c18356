// Stand-in for the Play services remote call of a task API call (app.dispatch.RemoteCallAdapter,
// kind 1: telemetry's log call with its data).
package app.dispatch;

public final class RemoteCallAdapter {
    public final int kind;
    public final Object data;

    public RemoteCallAdapter(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
