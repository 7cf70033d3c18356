/*
 * Describes an API by a name and the builder that creates its client, together with the option
 * types and the client contract that builder returns. The generic type C makes the builder and the
 * client key share one client type, but only the name and the builder are kept. Callers hand
 * context, looper, settings, options and listeners to the builder's buildClient, which returns a
 * Client that is then connected, queried and disconnected. A builder must override the
 * six-argument overload that takes the internal callback types, since the base version throws and
 * the deprecated overload forwards to it.
 */
package app.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import app.common.BaseClient;

public final class Api<O extends Api.ApiOptions> {
    public final AbstractClientBuilder<?, O> clientBuilder;
    public final String name;

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public static abstract class BaseClientBuilder<T, O> {
    }

    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C> {
    }

    public static abstract class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * The base version always throws UnsupportedOperationException, so every builder that is
         * actually called must override this overload.
         */
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options, ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        /**
         * Forwards to the overload above; a non-null listener that does not also implement the
         * internal callback interface makes the cast throw ClassCastException.
         */
        @Deprecated
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
            // The casts select the overload above instead of this one
            return buildClient(context, looper, clientSettings, options, (ConnectionCallbacks) connectionCallbacks, (OnConnectionFailedListener) failedListener);
        }
    }

    public interface ApiOptions {
        /**
         * One shared instance for APIs that take no options; the int passed to the NoOptions
         * constructor is ignored, so both constructors give equivalent objects.
         */
        public static final NoOptions NO_OPTIONS = new NoOptions(0);

        public interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        public interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public final class NoOptions implements ApiOptions {
            public NoOptions(int ignoredArgument) {
            }

            public NoOptions() {
            }
        }
    }

    /**
     * Contract every built client meets; connect takes an account accessor and a scope set, while
     * setAccountAccessor can supply an accessor on its own.
     */
    public interface Client {
        void connect(IAccountAccessor accountAccessor, Set<Scope> scopes);

        void disconnect(String reason);

        Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        void getRemoteService(BaseClient.ServiceCallbacks serviceCallbacks);

        String getServiceDescriptor();

        boolean isConnected();

        boolean isConnecting();

        int getMinApkVersion();

        boolean requiresAccount();

        boolean requiresSignIn();

        Set<Scope> getScopes();

        void onUserSignOut();

        void setAccountAccessor(IAccountAccessor remoteAccountAccessor);
    }
}
