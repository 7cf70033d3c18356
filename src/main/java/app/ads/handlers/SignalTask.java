/*
 * Runs one of several deferred jobs chosen by kind, reading its inputs from the untyped first and
 * second fields. The jobs are recording a click URL with appended signals, putting a value into
 * another object's field, loading a URL into a WebView, dispatching an event that carries a
 * string, applying a package's consent settings, or submitting an app-instance request. The
 * constructors place their arguments differently, so the one chosen decides which field each value
 * lands in.
 */
package app.ads.handlers;

import android.net.Uri;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.dd1;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.e2;
import com.google.android.gms.internal.ads.h92;
import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.nb2;
import com.google.android.gms.internal.ads.oOO;
import com.google.android.gms.internal.ads.oOO0;
import com.google.android.gms.internal.ads.rk2;
import com.google.android.gms.internal.ads.za2;
import com.google.android.gms.internal.measurement.o000O0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.ads.AdsRuntime;

import com.google.android.gms.common.internal.Preconditions;

import app.measurement.ConsentType;
import app.measurement.ConsentSettings;
import app.measurement.MeasurementContext;
import app.measurement.AppInstanceRequest;
import app.measurement.EventProcessor;
import app.measurement.MeasurementCore;
import app.measurement.ConsentService;

import tasks.ServiceTask;

public final class SignalTask implements Runnable {
    // Selects the task that run() performs.
    public final int kind;
    /**
     * Cast in run() to whatever the kind's branch expects, so a wrong type fails there with
     * ClassCastException, not at construction.
     */
    public final Object first;
    public final Object second;

    public SignalTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ClickTracker handler = (ClickTracker) second;
                String url = (String) first;
                // getClass() throws NullPointerException if the handler is null, before any work
                // is done.
                handler.getClass();
                Uri withParams = Uri.parse(url);
                try {
                    withParams = handler.clickSignals.appendSignals(withParams, handler.signalContext, handler.signalTarget, null);
                } catch (e2 e) {
                    // If appending signals fails, the error is reported and the click is still
                    // sent, using the URL as parsed without signals.
                    du.OooO0oO(3);
                    AdsRuntime.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", e);
                }
                handler.clickReporter.report(withParams.toString(), null);
                break;
            }
            case 1:
                oOO0 promise = (oOO0) first;
                try {
                    promise.OooOOoo.put((oOO) second);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so code further up this thread can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                }
                break;
            case 2:
                WebView holder = (WebView) second;
                holder.loadUrl((String) first);
                break;
            case 3: {
                rk2 listener = (rk2) second;
                String script = (String) first;
                listener.getClass();
                int flag = dd1.OooO00o;
                nb2 dispatcher = ((h92) listener.OooO0O0).OooOOo.OooOOOo;
                za2 event = dispatcher.Oooo0();
                dispatcher.Oooo000(event, 1019, new m30(5, event, script));
                break;
            }
            case 4: {
                MeasurementContext runtime = (MeasurementContext) first;
                runtime.processor.getExecutor().checkThread();
                AppInstanceRequest request = (AppInstanceRequest) second;
                EventProcessor processor = runtime.processor;
                processor.getExecutor().checkOnThread();
                processor.ensureInitialized();
                // checkNotEmpty throws if the package name is null or empty, before consent is
                // parsed or stored.
                Preconditions.checkNotEmpty(request.packageName);
                ConsentSettings newConsent = ConsentSettings.parse(request.consentString);
                String packageName = request.packageName;
                // Read before storeConsent so the comparison sees the stored value, not the
                // new one.
                ConsentSettings previousConsent = processor.getConsentState(packageName);
                processor.getLogger().debug.log(packageName, newConsent, "Setting consent, package, consent");
                processor.storeConsent(packageName, newConsent);
                // Only consent types present in the new settings are compared, and when any of
                // them differs from the stored settings, analytics data for the request is reset.
                if (newConsent.changedFrom(previousConsent, (ConsentType[]) newConsent.consentMap.keySet().toArray(new ConsentType[0]))) {
                    processor.resetAnalyticsData(request);
                }
                break;
            }
            default: {
                ConsentService service = ((MeasurementCore) first).getScheduler();
                o000O0_2 callback = (o000O0_2) second;
                service.checkOnWorkerThread();
                service.checkInitialized();
                // Builds the request with false and hands it, with the callback, to a ServiceTask
                // of kind 1 on the same service.
                AppInstanceRequest request = service.buildRequest(false);
                service.submit(new ServiceTask(service, request, callback, 1));
                break;
            }
        }
    }

    /**
     * Stores the String in first and the object in second. A call whose third argument has static
     * type String picks this overload over the Object one, so for kind 0 the URL can be passed
     * last.
     */
    public SignalTask(int kind, Object first, String second) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    /**
     * Shortcut for kind 2, which loads js into webView when run.
     */
    public SignalTask(WebView webView, String js) {
        this.kind = 2;
        this.second = webView;
        this.first = js;
    }
}
