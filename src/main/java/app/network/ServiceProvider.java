/*
 * A Function0 whose invoke builds one of two objects chosen by caseIndex: index 0 yields a
 * PersistentCookieJar whose in-memory cache is filled from cookies saved in SharedPreferences, and
 * every other index yields a new NlsClient. Each call creates a fresh object, so the caller
 * decides whether to keep or share it.
 */
package app.network;

import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.idst.util.NlsClient;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.mobile.shannon.pax.PaxApplication;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
	public final int caseIndex;

	public ServiceProvider(int caseIndex) {
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0: {
				SetCookieCache cache = new SetCookieCache();
				PaxApplication instance = PaxApplication.instance;
				PaxApplication application = PaxApplication.instance;
				// The persistor and the restored cache share one SharedPreferences store, so
				// cookies the jar persists later land in the same place this loop reads from.
				SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(application);
				PersistentCookieJar jar = new PersistentCookieJar();
				jar.cache = cache;
				jar.persistor = persistor;
				SharedPreferences preferences = persistor.sharedPreferences;
				int size = preferences.getAll().size();
				ArrayList cookies = new ArrayList<>(size);
				// Each stored value is a hex-encoded serialized SerializableCookie.
				for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
					String value = (String) entry.getValue();
					new SerializableCookie();
					int length = value.length();
					// Two hex characters form one byte: for "4a", the digit 4 shifted left by 4
					// gives 64, and a adds 10, so the byte is 74.
					byte[] bytes = new byte[length / 2];
					for (int i = 0; i < length; i += 2) {
						int index = i / 2;
						int high = Character.digit(value.charAt(i), 16) << 4;
						bytes[index] = (byte) (Character.digit(value.charAt(i + 1), 16) + high);
					}
					ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
					ObjectInputStream objectStream = null;
					Object cookie = null;
					try {
						objectStream = new ObjectInputStream(byteStream);
						// Reads the SerializableCookie back and keeps only its wrapped cookie; I/O
						// or class-loading errors are logged and leave cookie null.
						cookie = ((SerializableCookie) objectStream.readObject()).cookie;
					} catch (IOException e) {
						Log.d("SerializableCookie", "IOException in decodeCookie", e);
					} catch (ClassNotFoundException e) {
						Log.d("SerializableCookie", "ClassNotFoundException in decodeCookie", e);
					} finally {
						if (objectStream != null) {
							try {
								objectStream.close();
							} catch (IOException e) {
								Log.d("SerializableCookie", "Stream not closed in decodeCookie", e);
							}
						}
					}
					// An entry that fails to decode is skipped, so one corrupt preference does not
					// stop the rest from loading.
					if (cookie != null) {
						cookies.add(cookie);
					}
				}
				cache.addAll(cookies);
				return jar;
			}
			default:
				return new NlsClient();
		}
	}
}
