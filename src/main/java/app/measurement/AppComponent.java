/*
 * Base component tied to one EventProcessor and built on that processor's services.
 */
package app.measurement;

public class AppComponent extends BaseComponent {
    public final EventProcessor app;

    public AppComponent(EventProcessor app) {
        super(app.services);
        this.app = app;
    }
}
