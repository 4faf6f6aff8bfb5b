package com.mobile.shannon.pax.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import com.mobile.shannon.pax.entity.word.WordList;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dao.PaxDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaxRoomDatabaseTest {
    private PaxRoomDatabase db;
    private PaxDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PaxRoomDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.getWordListDao();
    }

    @After
    public void close() {
        db.close();
    }

    private WordList get(int id) throws InterruptedException {
        return (WordList) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getList(id, c));
    }

    @Test
    public void storesAndReadsBackWordList() throws InterruptedException {
        assertNull(get(1000001));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> dao.insertList(new WordList(1000001, Arrays.asList("apple", "book")), c));
        assertEquals(Arrays.asList("apple", "book"), get(1000001).getWords());
    }

    @Test
    public void insertWithSameIdReplacesWords() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> dao.insertList(new WordList(7, Arrays.asList("a")), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> dao.insertList(new WordList(7, Arrays.asList("b", "c")), c));
        assertEquals(Arrays.asList("b", "c"), get(7).getWords());
    }
}
