/*
 * Robolectric tests of the data layer. They check that the manifest's application becomes
 * AppApplication's instance, and that a saved login is read back after destroyInstance forces a
 * new repository, until logout clears it.
 */
package com.branenor.jieshou.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.Injection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Test
    public void applicationStartsFromTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());
    }

    @Test
    public void savedLoginIsReadBackByANewRepositoryAndLogoutClearsIt() {
        BaseRepository repository = Injection.provideDemoRepository();
        repository.saveUserId(7);
        repository.saveToken("token-7");

        // Destroying the singleton before asking Injection again makes the next reads go through a
        // newly built repository rather than the one that saved them.
        BaseRepository.destroyInstance();
        repository = Injection.provideDemoRepository();
        assertEquals(7, BaseRepository.getId());
        assertEquals("token-7", BaseRepository.getToken());

        repository.logout();
        BaseRepository.destroyInstance();
        Injection.provideDemoRepository();
        // After logout the id reads back as 0 and the token as the empty string, the values of a
        // logged-out user.
        assertEquals(0, BaseRepository.getId());
        assertEquals("", BaseRepository.getToken());
    }
}
