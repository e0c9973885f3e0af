package unnamed;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.chromium.net.CronetEngine;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.cronet.CronetChannelBuilder;
import io.grpc.okhttp.NegotiationType;
import io.grpc.okhttp.OkHttpChannelBuilder;

public class ChannelFactory {

    private ChannelFactory() { }

    /**
     * Connects to host on port 443, or on the port a host:port endpoint names (plaintext for
     * localhost). Cronet is used only when an engine is given and the config enables it.
     * Otherwise a TLS builder is used.
     */
    public static ManagedChannel createChannel(String host, FeatureFlags config, CronetEngine cronet) {
        // An endpoint given as host:port (a backend on this machine) names its own port.
        int port = host.indexOf(':') > 0 ? Integer.parseInt(host.substring(host.indexOf(':') + 1)) : 443;
        host = host.indexOf(':') > 0 ? host.substring(0, host.indexOf(':')) : host;
        SSLSocketFactory sslSocketFactory;
        try {
            SSLContext sssl = SSLContext.getInstance("TLS");
            // With all three arguments null, the installed default key managers, trust managers
            // and random source are used.
            sssl.init(null, null, null);
            sslSocketFactory = sssl.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // TLS setup failure is fatal and rethrown unchecked, even when Cronet would be used.
            throw new RuntimeException("Failed to initialize gRPC channel", e);
        }

        ManagedChannelBuilder<?> builder;

        if (cronet != null && config.isCronetEnabled()) {
            builder = CronetChannelBuilder.forAddress(host, port, cronet);
        } else {
            OkHttpChannelBuilder tlsBuilder = OkHttpChannelBuilder.forAddress(host, port);
            tlsBuilder.sslSocketFactory(sslSocketFactory);
            tlsBuilder.negotiationType(NegotiationType.TLS);
            builder = tlsBuilder;
        }

        if (host.equals("localhost")) {
            builder.usePlaintext(true);
        }
        return builder.build();
    }
}
