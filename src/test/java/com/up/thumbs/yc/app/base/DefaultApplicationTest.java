/*
 * Checks that the application built from the manifest has wired its app component through the
 * config module. It checks that one component instance is shared, and that the configured Gson
 * date format, API base address and error handling are the ones in use.
 */
package com.up.thumbs.yc.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.AppTestCase;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.yc.app.api.exception.CreditAppException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DefaultApplicationTest extends AppTestCase {

    @Test
    public void startsFromTheManifestThroughTheConfigModule() {
        DefaultApplication application = (DefaultApplication) app();
        AppComponent component = application.getAppComponent();
        // The component the application holds must be the one ArmsUtils looks up from a context,
        // so there is a single instance.
        assertSame(component, ArmsUtils.obtainAppComponentFromContext(application));
        // The static context must be this very application.
        assertSame(application, DefaultApplication.getContext());

        // GlobalConfiguration's date format, API address and error listener, AppInitializer's toasts.
        Date now = new Date();
        // The expected string is formatted in the same default locale and time zone as Gson, and
        // wrapped in quotes because a date serializes as a JSON string.
        assertEquals("\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now) + "\"", component.gson().toJson(now));
        // A real call through the component's Retrofit to the base class's server; blockingFirst
        // waits for the reply.
        String link = component.repositoryManager().obtainRetrofitService(ApiService.class).getAppSettings().blockingFirst().getData().getCustomerLink();
        // The customer link must be built from the server URL the app was pointed at, so the base
        // address comes from configuration.
        assertEquals(server.url() + "/h5/CustomerService", link);
        // A CreditAppException's message is expected to appear as the toast word for word.
        component.rxErrorHandler().handleError(new CreditAppException("Not enough balance"));
        assertEquals("Not enough balance", lastToast());
    }
}
