/*
 * Lets an OkHttp Cookie pass through Java serialization by writing its fields one by one and
 * rebuilding a new Cookie when the object is read. readObject must read in exactly the order
 * writeObject writes. After deserialization the final field cookie is null, because the
 * constructor does not run, so getCookie returns the rebuilt clientCookie instead.
 */
package com.fenvonia.extra.http;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Cookie is transient here. writeObject writes its fields by hand and readObject rebuilds them
 * into clientCookie.
 */
public class OkHttpCookies implements Serializable {
    /**
     * Keeping this value fixed lets bytes written earlier still be read back into this class.
     */
    private static final long serialVersionUID = 6374381323722046732L;
    private final transient Cookie cookie;

    public OkHttpCookies(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Set only by readObject; it stays null on an instance created through the constructor.
     */
    private transient Cookie clientCookie;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        String name = (String) objectInputStream.readObject();
        String value = (String) objectInputStream.readObject();
        long expiresAt = objectInputStream.readLong();
        String domain = (String) objectInputStream.readObject();
        String path = (String) objectInputStream.readObject();
        boolean secure = objectInputStream.readBoolean();
        boolean httpOnly = objectInputStream.readBoolean();
        boolean hostOnly = objectInputStream.readBoolean();
        // persistent is read so the stream stays aligned with writeObject, but it is never given
        // to the builder.
        boolean persistent = objectInputStream.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name)
                .value(value)
                .expiresAt(expiresAt);
        // A host-only cookie has to be rebuilt with hostOnlyDomain, or it would also match
        // subdomains after reading.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookie = builder.build();

    }

    /**
     * Nine values in a fixed order: four strings, a long, and then four booleans. readObject
     * depends on this sequence.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeObject(cookie.name());
        objectOutputStream.writeObject(cookie.value());
        objectOutputStream.writeLong(cookie.expiresAt());
        objectOutputStream.writeObject(cookie.domain());
        objectOutputStream.writeObject(cookie.path());
        objectOutputStream.writeBoolean(cookie.secure());
        objectOutputStream.writeBoolean(cookie.httpOnly());
        objectOutputStream.writeBoolean(cookie.hostOnly());
        objectOutputStream.writeBoolean(cookie.persistent());
    }

    /**
     * Prefers the rebuilt cookie, so this works both before serialization and after
     * deserialization.
     */
    public Cookie getCookie() {
        Cookie bestCookie = this.cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }
}
