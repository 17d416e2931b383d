/*
 * Sets up a BillingClient connection once a listener has been registered. A caller stores an i_2
 * through a(i_2) and then calls b(). That posts a task to the UI executor, which builds the client
 * with a PurchasesListener and pending purchases enabled. The task then starts the connection with
 * a BillingConnectionCallback that carries both executors and this provider. The remaining
 * one-letter methods hand back the executors and configuration objects given to the constructor.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.c_2;
import com.yandex.metrica.impl.ob.d_2;
import com.yandex.metrica.impl.ob.i_2;
import com.yandex.metrica.impl.ob.j_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.l_2;
import com.yandex.metrica.impl.ob.m;
import com.yandex.metrica.impl.ob.o_2;

import java.util.concurrent.Executor;

public final class BillingProvider implements k_2, j_2 {

    public final Context context;

    public final Executor workerExecutor;

    public final Executor uiExecutor;

    public final l_2 config;

    public final o_2 storage;

    public final m providerConfig;

    /**
     * Stays null until a(i_2) is called, and while it is null b() does nothing.
     */
    public i_2 connectionListener;

    public BillingProvider(Context context,
                           Executor workerExecutor,
                           Executor uiExecutor,
                           c_2 config,
                           d_2 storage,
                           m providerConfig) {
        // The c_2 and d_2 arguments are kept in fields typed l_2 and o_2, which e() and f()
        // return.
        this.context = context;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.config = config;
        this.storage = storage;
        this.providerConfig = providerConfig;
    }

    @Override
    public final synchronized void a(i_2 listener) {
        this.connectionListener = listener;
    }

    @Override
    public final void b() {
        if (this.connectionListener != null) {
            // Client creation and the connection start run on uiExecutor, not on the thread that
            // called b().
            this.uiExecutor.execute(new t6.c_2(1) {
                @Override
                public final void a() {
                    BillingClient client = BillingClient.newBuilder(BillingProvider.getContext(BillingProvider.this))
                            .setListener(new PurchasesListener())
                            .enablePendingPurchases().build();
                    new MainThreadHelper();
                    // The static accessors let this anonymous task read the enclosing provider's
                    // context and executors.
                    client.startConnection(new BillingConnectionCallback(BillingProvider.getWorkerExecutorOf(BillingProvider.this), BillingProvider.getUiExecutorOf(BillingProvider.this), BillingProvider.this));
                }
            });
        }
    }

    @Override
    public final Executor c() {
        return this.uiExecutor;
    }

    @Override
    public final Executor a() {
        return this.workerExecutor;
    }

    @Override
    public final m d() {
        return this.providerConfig;
    }

    @Override
    public final l_2 e() {
        return this.config;
    }

    @Override
    public final o_2 f() {
        return this.storage;
    }

    // Getters for inner classes
    public static Context getContext(BillingProvider provider) {
        return provider.context;
    }

    public static Executor getWorkerExecutorOf(BillingProvider provider) {
        return provider.workerExecutor;
    }

    public static Executor getUiExecutorOf(BillingProvider provider) {
        return provider.uiExecutor;
    }
}
