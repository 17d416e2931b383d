/*
 * Stores the worker executor, the UI executor and the provider passed in when BillingProvider
 * starts a billing connection. It adds no behaviour of its own.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.j_2;

import java.util.concurrent.Executor;

public final class BillingConnectionCallback implements BillingClientStateListener {

    /**
     * Declared as j_2, and given the BillingProvider itself.
     */
    public final j_2 listener;

    public final Executor uiExecutor;

    public final Executor workerExecutor;

    public BillingConnectionCallback(
            Executor workerExecutor,
            Executor uiExecutor,
            BillingProvider listener
    ) {
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.listener = listener;
    }
}
