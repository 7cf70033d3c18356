/*
 * Chooses the server to connect through and writes it into the proxy profile that the settings
 * store points at. When ServerHolder.current is still the EMPTY placeholder, a server is drawn
 * from ServerCatalog, weighted by each server's count, and its address, port range, password and
 * method are copied into current; otherwise current is used as it is. The job then fills a new
 * profile from current with a random port in its range, saves it, and stores the profile id under
 * "profileId" in the public settings store. VpnStateHandler.connect runs the body directly,
 * without suspending.
 */
package app.network.vpn;

import app.ads.AdDebugUtils;

import com.example.your.link.bean.Server;
import com.github.shadowsocks.database.KeyValuePair;
import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.ProfileManager;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

import preference.PreferenceStore;
import preference.SettingsStores;

import support.ServerCatalog;

@DebugMetadata(c = "com.example.your.link.vpn.ProxyManager$connectAsync$1", f = "ProxyManager.kt", l = {}, m = "invokeSuspend")
public final class ConnectServerJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Passed on to each copy made by create.
    public final VpnStateHandler handler;

    public ConnectServerJob(VpnStateHandler handler, Continuation<? super ConnectServerJob> continuation) {
        super(2, (Continuation) continuation);
        this.handler = handler;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ConnectServerJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConnectServerJob(this.handler, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Server current = ServerHolder.current;
        Server empty = ServerHolder.EMPTY;
        // When a server is already chosen, the list holds only that server and the weighted pick
        // below is skipped.
        List<Server> candidates = Intrinsics.areEqual(current, empty) ? ServerCatalog.getServers() : CollectionsKt.listOf(ServerHolder.current);
        Server fastServer = ServerHolder.current;
        if (Intrinsics.areEqual(fastServer, empty)) {
            int totalCount = 0;
            for (Server candidate : candidates) {
                totalCount += candidate.getCount();
            }
            long seed = System.currentTimeMillis() + 1L;
            // The roll is an integer from 0 to 100 inclusive, drawn from a generator seeded with
            // the current time.
            int roll = RandomKt.Random(seed).nextInt(0, 101);
            Iterator<Server> it = candidates.iterator();
            float runningShare = 0.0f;
            int index = 0;
            Server chosen;
            // Weighted pick: each server's share of the total count is added up until it reaches the roll;
            // if no server is picked that way, one is chosen uniformly at random.
            while (true) {
                if (!it.hasNext()) {
                    // Reached when no running share met the roll, for example when float rounding
                    // leaves the last share just under 100 and the roll is 100; an empty catalog
                    // throws here instead.
                    if (candidates.isEmpty()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    chosen = candidates.get(Random.Default.nextInt(candidates.size()));
                    break;
                }
                int nextIndex = index + 1;
                // Guards the Int index against wrapping negative on a very long list.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                IndexedValue<Server> item = new IndexedValue<>(index, it.next());
                Server server = item.getValue();
                // Example: counts 1 and 3 give a total of 4 and running shares of 25, then 100; a
                // roll of 30 passes the first (30 > 25) and picks the second. If every count is
                // zero the share is NaN, no comparison holds and the uniform fallback picks.
                runningShare += (server.getCount() * 100.0f) / totalCount;
                String text = "random=" + roll + ",index=" + item.getIndex() + ",selfCount=" + server.getCount() + ",count=" + runningShare;
                AdDebugUtils.logChunked("proxy_tag", text);
                if (roll <= runningShare) {
                    chosen = candidates.get(item.getIndex());
                    break;
                }
                index = nextIndex;
            }
            // Only these connection fields are copied into current; the chosen object itself is
            // not stored.
            fastServer.setIp(chosen.getIp());
            fastServer.setSPort(chosen.getSPort());
            fastServer.setFPort(chosen.getFPort());
            fastServer.setPassword(chosen.getPassword());
            fastServer.setMethod(chosen.getMethod());
        }
        Server server = ServerHolder.current;
        // A new profile is created on each connect and filled from current.
        Profile profile = ProfileManager.createProfile();
        profile.name = server.getFullName();
        profile.host = server.getIp();
        // Both ends are included: sPort 8000 and fPort 8002 can give 8000, 8001 or 8002.
        IntRange ports = new IntRange(server.getSPort(), server.getFPort());
        int port;
        try {
            port = RangesKt.random(ports, Random.Default);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        profile.remotePort = port;
        profile.password = server.getPassword();
        profile.method = server.getMethod();
        // The update must change exactly one row; any other count ends the job with
        // IllegalStateException.
        if (!(PrivateDatabase.Companion.getProfileDao().update(profile) == 1)) {
            throw new IllegalStateException("Check failed.");
        }
        // Reads the saved profile back by id, creating a new one only if the lookup finds none.
        Profile switched = ProfileManager.getProfile(profile.id);
        if (switched == null) {
            switched = ProfileManager.createProfile();
        }
        long id = switched.id;
        PreferenceStore store = SettingsStores.publicStore;
        // Stores the selected profile id as a long value (type 4) under "profileId".
        KeyValuePair pair = new KeyValuePair();
        pair.key = "profileId";
        pair.valueType = 4;
        // ByteBuffer writes the id as 8 big-endian bytes.
        pair.value = ByteBuffer.allocate(8).putLong(id).array();
        store.pairDao.put(pair);
        // Tells the store's listeners that profileId changed.
        store.notifyChanged("profileId");
        AdDebugUtils.logChunked("proxy_tag", "final choose server:" + server);
        // Becomes the Boolean that connect returns.
        return !candidates.isEmpty();
    }
}
