package pelnorel.avoider.util;

import pelnorel.avoider.Stage;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Only one player exists at a time. Playing a different type closes the current player and builds
 * a new one.
 */
public class SoundUtil {
    public static final int BGM = 0, SFX = 1, WIN = 2, LOSE = 3;
    
    private Player player;
    private final int volume;
    private int previousType;

    public SoundUtil() {
        volume = 7;
        previousType = -1;
    }
    
    public void play(int type) {
        // With sound disabled nothing happens, and the current player is left as it is.
        if (!Stage.isEnableSound)return;

        try {
            // The emulator closes a player by itself at its end of media; a closed player is
            // dropped and built anew below, as it can neither start nor stop again.
            if (player != null && player.getState() == Player.CLOSED) {
                player = null;
            }
            // Repeating the last type skips creation and just starts the existing player again,
            // unless that player could not be created.
            if (type != previousType || player == null) {
                stopPlayer();
                previousType = type;
                switch (type) {
                    case BGM:
                    player = Manager.createPlayer(getClass().getResourceAsStream("/sound/bgm.mid"), "audio/midi");
                    break;
                    case SFX:
                    player = Manager.createPlayer(getClass().getResourceAsStream("/sound/sfx.mid"), "audio/midi");
                    break;
                    case WIN:
                    player = Manager.createPlayer(getClass().getResourceAsStream("/sound/win.mid"), "audio/midi");
                    break;
                    case LOSE:
                    player = Manager.createPlayer(getClass().getResourceAsStream("/sound/lose.mid"), "audio/midi");
                    break;
                }
                player.realize();
                if (type == BGM) {
                    // A loop count of -1 makes the background music repeat without end. The other
                    // types play once.
                    player.setLoopCount(-1);
                }
                ((VolumeControl)player.getControl("VolumeControl")).setLevel(volume);
            }

            player.start();

        }catch (MediaException ex) {
            System.out.println("play bgm "+ex);
        } catch (IOException ex) {
            System.out.println("play bgm "+ex);
        } catch (IllegalStateException ex) {
            // The emulator closed the player while this call used it; the next play builds anew.
            System.out.println("play bgm "+ex);
        }
    }

    private void stopPlayer() {
        if (player == null)
            return;
        try {
            // stop, deallocate and close release the player's resources. Nulling it makes a later
            // stopPlayer return at once.
            player.stop();
            player.deallocate();
            player.close();
            player = null;
        } catch (MediaException ex) {
            System.out.println("stop" + ex.getMessage());
        }
    }
}
