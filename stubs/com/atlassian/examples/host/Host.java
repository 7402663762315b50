package com.atlassian.examples.host;

import com.atlassian.examples.plugin.LicenseServlet;
import com.atlassian.upm.api.license.PluginLicenseManager;
import com.atlassian.upm.datacentercompatibility.HostLicenseInformation;
import io.vavr.control.Option;

import java.net.InetSocketAddress;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in for the host product, serving the servlet with Jetty; it holds no app license.
 */
public class Host
{
    public static Server start(final int port, final PluginLicenseManager licenses, final String... hostLicense)
            throws Exception
    {
        ServletHandler handler = new ServletHandler();
        handler.addServletWithMapping(new ServletHolder(new LicenseServlet(licenses,
                new HostLicenseInformation(hostLicense))), "/plugins/servlet/license");
        Server server = new Server(new InetSocketAddress("localhost", port));
        server.setHandler(handler);
        server.start();
        return server;
    }

    public static void main(final String[] args) throws Exception
    {
        start(8080, Option::none, args).join();
    }
}
