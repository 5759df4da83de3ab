/*
 * Checks when music plays. A menu click after the earlier sound has ended still moves the cursor.
 * With sound on, free play starts BGM on the shared SoundUtil's player and its MIDI sequencer
 * runs. After sound is turned off in Option, free play keeps the same player and leaves the type
 * at SFX.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static pelnorel.avoider.Phone.*;

import javax.microedition.media.Player;
import javax.sound.midi.Sequencer;

import org.junit.Test;

import pelnorel.avoider.util.SoundUtil;
import pelnorel.avoider.window.gameplay.level.FreePlay;
import pelnorel.avoider.window.title.Option;
import pelnorel.avoider.window.title.TitleWindow;

public class SoundTest {

    @Test
    public void aLevelStartsTheMusicOnlyWithSoundOn() {
        TitleWindow title = startToTitle(true);
        pause(1500); // the click of the sound question has ended
        press(DOWN);
        assertEquals("a click after the last one ended still moves the cursor", 1, title.cursorPosition);

        openMenu(TitleWindow.FREEPLAY, FreePlay.class);
        SoundUtil sound = Stage.soundUtil;
        // previousType, player and the player's sequencer are private, so they are read by
        // reflection through get.
        assertEquals(SoundUtil.BGM, get(sound, "previousType"));
        Player music = (Player) get(sound, "player");
        assertEquals(Player.STARTED, music.getState());
        assertTrue("the MIDI sequencer plays", ((Sequencer) get(music, "sequencer")).isRunning());
        press(SOFT_LEFT);
        press(SELECT);

        openMenu(TitleWindow.OPTION, Option.class);
        press(SELECT); // sound off
        press(SOFT_RIGHT);
        Object player = get(sound, "player");
        openMenu(TitleWindow.FREEPLAY, FreePlay.class);
        // The same player object, together with an SFX type, shows that entering the level did not
        // switch to music while sound was off.
        assertSame(player, get(sound, "player"));
        assertEquals(SoundUtil.SFX, get(sound, "previousType"));
    }
}
