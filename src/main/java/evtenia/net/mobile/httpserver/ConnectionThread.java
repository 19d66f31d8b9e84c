/*
 * Serves one accepted socket on its own thread with the Apache HttpCore server classes. The
 * constructor builds a processor that adds Date, Server, content-length and Connection headers to
 * each response. It wraps that processor in an HttpService and routes every URI to a
 * FileRequestHandler. run() binds the socket to a server connection, handles one request and
 * closes the connection in every case.
 */
package evtenia.net.mobile.httpserver;

import android.content.Context;

import java.io.IOException;
import java.net.Socket;

import org.apache.http.HttpException;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;
import org.apache.http.protocol.ResponseDate;
import org.apache.http.protocol.ResponseServer;

public final class ConnectionThread extends Thread {
    private Context context = null;

    public HttpService httpservice = null;

    private BasicHttpContext httpcontext = null;

    private HttpRequestHandlerRegistry reqistry = null;

    public BasicHttpProcessor httpproc;

    /**
     * Socket handed over by HttpServerThread. It is owned by this thread and closed together with
     * the connection in run().
     */
    Socket socket = null;

    /**
     * Connection thread
     *
     * @param socket
     * @param namePrefix
     */
    public ConnectionThread(Context context, final Socket socket, final String namePrefix) {
        this.context = context;
        this.socket = socket;
        this.setName(namePrefix);
        this.httpproc = new BasicHttpProcessor();
        this.httpcontext = new BasicHttpContext();
        this.httpproc.addInterceptor(new ResponseDate());
        this.httpproc.addInterceptor(new ResponseServer());
        this.httpproc.addInterceptor(new ResponseContent());
        this.httpproc.addInterceptor(new ResponseConnControl());
        this.httpservice = new HttpService(this.httpproc,
                new DefaultConnectionReuseStrategy(), new DefaultHttpResponseFactory());
        this.reqistry = new HttpRequestHandlerRegistry();
        // The "*" pattern matches any request URI, so every path reaches the file handler.
        this.reqistry.register("*", new FileRequestHandler(this.context));
        this.httpservice.setHandlerResolver(this.reqistry);
    }

    @Override
    public final void run() {
        DefaultHttpServerConnection con = new DefaultHttpServerConnection();
        try {
            con.bind(this.socket, new BasicHttpParams());
            // Only one request is handled per socket. Even when the reuse strategy would allow
            // keep-alive, the finally block closes the connection right after this call.
            this.httpservice.handleRequest(con, this.httpcontext);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (HttpException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            // Other exceptions, such as runtime errors from the handler, are printed here so the
            // thread ends normally and still reaches the close below.
            System.err.println(ex.getMessage());
            ex.printStackTrace();
        } finally {
            try {
                con.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
