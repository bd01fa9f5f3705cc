/*
 * Client half of a Binder interface identified by the descriptor
 * "android.support.v4.media.session.IMediaSession". Stub.asInterface returns the local object when
 * the binder lives in this process, and otherwise wraps it in a Proxy. Proxy writes each call into
 * a Parcel and sends it with transact: code 3 for registerCallback and code 2 for
 * dispatchMediaButtonEvent. When transact returns false, the call is forwarded to a static default
 * implementation if one is set.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

public interface MediaSession extends IInterface {

    public static abstract class Stub extends Binder implements MediaSession {

        public static class Proxy implements MediaSession {
            /**
             * A static fallback shared by every Proxy, used only when transact returns false. Null
             * means there is no fallback, and the call proceeds to read the reply.
             */
            public static MediaSession sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(MediaControllerCallback cb) throws RemoteException {
                // Both parcels are obtained up front. The finally block recycles them on every
                // exit, including the fallback return and a thrown RemoteException.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token must be written before any argument, because the
                    // receiving side checks it against the same descriptor.
                    data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // A null callback is sent as a null binder, not skipped, so the remote side
                    // always finds one binder slot.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // If the transaction was not handled and a default exists, that default does
                    // the work instead. Otherwise readException rethrows any exception the remote
                    // side recorded in the reply.
                    if (!remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerCallback(cb);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean dispatchMediaButtonEvent(KeyEvent event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    boolean result = true;
                    // A presence flag comes before the event: 1 followed by the parcelled
                    // KeyEvent, or just 0 for null. The receiver must read them in this same
                    // order.
                    if (event != null) {
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().dispatchMediaButtonEvent(event);
                    }
                    reply.readException();
                    // The reply carries the result as an int after the exception header. Zero maps
                    // to false, and any nonzero value keeps the preset true.
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static MediaSession getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A null binder gives null. A same-process object that already implements MediaSession is
         * returned directly, and anything else is wrapped in a new Proxy.
         */
        public static MediaSession asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iin = iBinder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            if (iin != null && (iin instanceof MediaSession)) {
                return (MediaSession) iin;
            }
            return new Proxy(iBinder);
        }
    }

    boolean dispatchMediaButtonEvent(KeyEvent event) throws RemoteException;

    void registerCallback(MediaControllerCallback cb) throws RemoteException;
}
