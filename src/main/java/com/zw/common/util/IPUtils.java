/*
 * Finds the machine's first non-loopback IPv4 address by walking every network interface and each
 * of its addresses in the order the JDK lists them. It returns null when no address qualifies or
 * when the lookup throws.
 */
package com.zw.common.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IPUtils {
	private static final Logger  log=  LoggerFactory.getLogger(IPUtils.class);

    public static String getHostIp() {
        try {
            Enumeration<NetworkInterface> allNetInterfaces = NetworkInterface.getNetworkInterfaces();
            InetAddress ip = null;
            while (allNetInterfaces.hasMoreElements()) {
                NetworkInterface netInterface = allNetInterfaces.nextElement();
                Enumeration<InetAddress> addresses = netInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    ip = addresses.nextElement();
                    // Inet4Address already excludes IPv6 addresses, and the colon test rejects any
                    // text form that still contains one.
                    if (ip != null && ip instanceof Inet4Address && !ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1) {
                        return ip.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
        	// Only the class name and line number of the top stack frame are logged, not the
        	// exception message.
        	log.error(e.getStackTrace()[0].getLineNumber() + e.getStackTrace()[0].getClassName());
            return null;
        }
        return null;
    }
}
