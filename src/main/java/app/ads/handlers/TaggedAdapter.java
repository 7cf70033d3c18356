/*
 * Wraps one value of varying type behind eight interfaces, with an int tag that only OooO0o0 reads
 * to choose a branch. Each other interface method casts value to the one type it needs, so an
 * adapter must be built with the value that matches the method later called, or a
 * ClassCastException follows. The File constructor fixes tag 1 and the za2 constructor fixes tag
 * 8, while the general constructor accepts any tag. sendEvent picks a log channel from a level and
 * two flags, and loadCursorMap copies a two-column query into a map.
 */
package app.ads.handlers;

import androidx.collection.ArrayMap;

import android.database.Cursor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.O0OO00;
import com.google.android.gms.internal.ads.ab2;
import com.google.android.gms.internal.ads.bt0;
import com.google.android.gms.internal.ads.cj1;
import com.google.android.gms.internal.ads.e60;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.f81;
import com.google.android.gms.internal.ads.g22;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.h7;
import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.ig1;
import com.google.android.gms.internal.ads.ja2;
import com.google.android.gms.internal.ads.k6;
import com.google.android.gms.internal.ads.k81;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.p7;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.q81;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.rn1;
import com.google.android.gms.internal.ads.s61;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.wu;
import com.google.android.gms.internal.ads.y10;
import com.google.android.gms.internal.ads.yj1;
import com.google.android.gms.internal.ads.za2;
import com.google.android.gms.internal.ads.zm1;
import com.google.android.gms.internal.measurement.oO000O0O;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.client.ClientParams;
import ads.client.VideoController;

import app.measurement.LogChannel;
import app.measurement.BaseComponent;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementLogger;

public final class TaggedAdapter implements zm1, O0OO00, wu, cj1, h7, e60, s61, ey0 {

    /**
     * Selects the branch in OooO0o0. Tags 1 and 8, set by the File and za2 constructors, fall to
     * its default branch, as does any tag other than 2, 6 or 7.
     */
    public final int tag;
    public final Object value;

    public TaggedAdapter(int type, Object value) {
        this.tag = type;
        this.value = value;
    }

    /**
     * Builds three nested levels from the innermost out: the text from config goes into
     * innerBuilder, the built inner value goes into outerBuilder, and the built outer value goes
     * into builder, so each level is finished only after its child is set.
     */
    @Override
    public final void OooO(p8 builder) {
        k81 config = (k81) this.value;
        g22 outerBuilder = (p7) ((q8) builder.OooOOoo).OooOo0o().OooO0oO();
        g22 innerBuilder = (g8) ((q8) builder.OooOOoo).OooOo0o().OooOoO0().OooO0oO();
        String text = ((f81) config.OooO0O0.OooOOoo).OooO0O0;
        innerBuilder.OooO();
        h8.OooOoO0((h8) innerBuilder.OooOOoo, text);
        outerBuilder.OooO();
        q7.OooOoOO((q7) outerBuilder.OooOOoo, (h8) innerBuilder.OooO0oO());
        builder.OooO();
        q8.Oooo000((q8) builder.OooOOoo, (q7) outerBuilder.OooO0oO());
    }

    /**
     * Needs value to be an AdReportConfig; builds a BANNER request on its requestContext with the
     * other arguments null and returns the result of submit.
     */
    @Override
    public final rn1 OooO00o_9() {
        AdReportConfig adReportConfig = (AdReportConfig) this.value;
        return adReportConfig.createRequest(adReportConfig.requestContext, null, "BANNER", null, null).submit();
    }

    public final Object loadCursorMap() {
        Map concurrentSkipListMap;
        oO000O0O store = (oO000O0O) this.value;
        Cursor query = store.OooO00o.query(store.OooO0O0, oO000O0O.OooO, null, null, null);
        // A null cursor gives an empty map rather than an exception, and there is nothing to
        // close.
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                concurrentSkipListMap = Collections.emptyMap();
            } else {
                // Up to 256 rows use an ArrayMap sized to count. Larger results use a HashMap
                // with load factor 1.0, so count entries fit without a resize.
                concurrentSkipListMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                // Column 0 is the key and column 1 the value; a repeated key keeps the value from
                // the later row.
                while (query.moveToNext()) {
                    concurrentSkipListMap.put(query.getString(0), query.getString(1));
                }
            }
            return concurrentSkipListMap;
        } finally {
            // Closes the cursor on every path out of the try, including the empty case and an
            // exception while reading rows.
            query.close();
        }
    }

    // Picks the log channel for the level and flags, then logs with as many arguments as given.
    public final void sendEvent(int level, String message, List list, boolean flagged, boolean alternate) {
        BaseComponent component = (BaseComponent) this.value;
        LogChannel sink;
        // Level 1 maps to case 0, so level 3 and any level outside 1 to 5 reach the default
        // channel; for example, level 3 gives 2, which has no case. Every branch calls
        // requireComponentReady before reading its channel.
        switch (level - 1) {
            case 0: {
                MeasurementLogger logger = component.core.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                sink = logger.levelOneLog;
                break;
            }
            case 1: {
                MeasurementCore measurementCore = component.core;
                // At level 2, flagged wins over alternate; alternate matters only when flagged is
                // false.
                if (flagged) {
                    MeasurementLogger logger = measurementCore.diagnostics;
                    MeasurementCore.requireComponentReady(logger);
                    sink = logger.levelTwoFlaggedLog;
                    break;
                } else if (!alternate) {
                    MeasurementLogger logger = measurementCore.diagnostics;
                    MeasurementCore.requireComponentReady(logger);
                    sink = logger.levelTwoLog;
                    break;
                } else {
                    MeasurementLogger logger = measurementCore.diagnostics;
                    MeasurementCore.requireComponentReady(logger);
                    sink = logger.levelTwoAlternateLog;
                    break;
                }
            }
            case 3: {
                MeasurementLogger logger = component.core.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                sink = logger.levelFourLog;
                break;
            }
            case 4: {
                MeasurementCore measurementCore2 = component.core;
                // Same precedence as level 2 with the alternate test reversed: flagged first, then
                // alternate, else the plain level-five channel.
                if (flagged) {
                    MeasurementLogger logger = measurementCore2.diagnostics;
                    MeasurementCore.requireComponentReady(logger);
                    sink = logger.levelFiveFlaggedLog;
                    break;
                } else if (alternate) {
                    MeasurementLogger logger = measurementCore2.diagnostics;
                    MeasurementCore.requireComponentReady(logger);
                    sink = logger.levelFiveAlternateLog;
                    break;
                } else {
                    MeasurementLogger logger = measurementCore2.diagnostics;
                    MeasurementCore.requireComponentReady(logger);
                    sink = logger.levelFiveLog;
                    break;
                }
            }
            default: {
                MeasurementLogger logger = component.core.diagnostics;
                MeasurementCore.requireComponentReady(logger);
                sink = logger.defaultLog;
                break;
            }
        }
        // A null list throws here. Only zero to three arguments are passed on; a list of four or
        // more logs the message alone and drops the arguments.
        int size = list.size();
        if (size == 0) {
            sink.log(message);
            return;
        } else if (size == 1) {
            sink.logWithArg(list.get(0), message);
            return;
        } else if (size == 2) {
            sink.logWithTwoArgs(list.get(0), list.get(1), message);
            return;
        } else if (size != 3) {
            sink.log(message);
            return;
        } else {
            // Unlike the one- and two-argument calls, the three-argument call takes the message
            // first.
            sink.logWithThreeArgs(message, list.get(0), list.get(1), list.get(2));
            return;
        }
    }

    @Override
    public final VideoController OooO00o_6() throws q81 {
        bt0 source = (bt0) this.value;
        try {
            return ((om) source.OooO0O0).OooO0Oo();
        } catch (RemoteException e) {
            throw new q81(e);
        }
    }

    public TaggedAdapter(File file) {
        this.tag = 1;
        this.value = file;
    }

    @Override
    public final File OooO00o() {
        return (File) this.value;
    }

    @Override
    public final yj1 OooO00o_8() {
        byte[] bytes = (byte[]) this.value;
        return new ig1(bytes);
    }

    public TaggedAdapter(za2 source) {
        this.tag = 8;
        this.value = source;
    }

    @Override
    public final void OooO0o0(Object obj) {
        int kind = this.tag;
        Object held = this.value;
        switch (kind) {
            case 2:
                qj target = (qj) held;
                ti status = (ti) obj;
                // getClass throws a NullPointerException if value is null, before status is
                // checked.
                target.getClass();
                // target.OooO0oO becomes 1 only when status.OooO0oO() is true; otherwise target is
                // left unchanged.
                if (status.OooO0oO()) {
                    target.OooO0oO = 1;
                    return;
                }
                return;
            case 6:
                // Passes the held ClientParams' value to the k6 argument through Oooo00O.
                ClientParams params = (ClientParams) held;
                ((k6) obj).Oooo00O(params.value);
                return;
            case 7:
                // Converts the held ja2 with k92.Oooo000 and hands the result to the y10
                // argument's OooOO0.
                ja2 source = (ja2) held;
                ((y10) obj).OooOO0(k92.Oooo000(source));
                return;
            default:
                // Casts the argument to ab2 and does nothing else, so an argument of any other
                // type throws ClassCastException.
                ab2 ignored = (ab2) obj;
                return;
        }
    }
}
