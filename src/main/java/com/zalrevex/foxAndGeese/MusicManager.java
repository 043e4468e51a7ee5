/*
 * Static holder for every MediaPlayer the game uses: one player per short sound effect, created on
 * first use, plus looping menu and game background tracks. Each method that starts sound reads the
 * AllowMusic flag (default true) from the FoxAndGeesePref preferences on every call, so a change
 * to that preference applies to the next sound. Effect players are created once, then reused and
 * never released by this class. Background players are created on start and released on stop, and
 * isMenuPlayerStart and isGamePlayerStart record whether a live one exists.
 */
package com.zalrevex.foxAndGeese;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

public class MusicManager {
    /**
     * Background players. Use them only while the matching start flag is true; after a stop the
     * field still holds the released player.
     */
    public static MediaPlayer menuPlayer;
    public static MediaPlayer gamePlayer;
    /**
     * Effect players, each created from one raw resource the first time it is needed and replayed
     * after that.
     */
    public static MediaPlayer soundClick;
    public static MediaPlayer soundClickHard;
    public static MediaPlayer soundClickEasy;
    public static MediaPlayer soundClickMedium;
    public static MediaPlayer soundClickExit;
    public static MediaPlayer soundClickLeave;
    public static MediaPlayer soundClickErase;
    public static MediaPlayer soundFoxMove;
    public static MediaPlayer soundGeeseMove;
    public static MediaPlayer soundTouched;
    public static MediaPlayer soundEat;
    public static MediaPlayer soundFoxWin;
    public static MediaPlayer soundGeeseWin;
    /**
     * Each flag is true from the moment its background player is started until this class releases
     * it.
     */
    public static boolean isMenuPlayerStart = false;
    public static boolean isGamePlayerStart = false;

    /**
     * Pattern shared by every effect method: check the preference, create the player on the first
     * call with this activity as context, then start it. After a playback completes, a later
     * start() plays the sound again from the beginning.
     */
    public static void playClick(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            // Only the first caller's activity is used as the context; later calls reuse that
            // player.
            if (soundClick == null)
                soundClick = MediaPlayer.create(activity, R.raw.button);
            soundClick.setLooping(false);
            soundClick.start();
        }
    }
    /**
     * This and each play method below repeat the playClick steps exactly; only the field and the
     * raw resource differ.
     */
    public static void playFoxMove(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundFoxMove == null)
                soundFoxMove = MediaPlayer.create(activity, R.raw.foxinhole);
            soundFoxMove.setLooping(false);
            soundFoxMove.start();
        }
    }

    public static void playGeeseMove(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundGeeseMove == null)
                soundGeeseMove = MediaPlayer.create(activity, R.raw.geeseinhole);
            soundGeeseMove.setLooping(false);
            soundGeeseMove.start();
        }
    }

    public static void playTouched(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundTouched == null)
                soundTouched = MediaPlayer.create(activity, R.raw.pressball);
            soundTouched.setLooping(false);
            soundTouched.start();
        }
    }

    public static void playEat(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundEat == null)
                soundEat = MediaPlayer.create(activity, R.raw.hit3);
            soundEat.setLooping(false);
            soundEat.start();
        }
    }

    public static void playClickHard(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundClickHard == null)
                soundClickHard = MediaPlayer.create(activity, R.raw.hard);
            soundClickHard.setLooping(false);
            soundClickHard.start();
        }
    }

    public static void playClickMedium(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundClickMedium == null)
                soundClickMedium = MediaPlayer.create(activity, R.raw.normal);
            soundClickMedium.setLooping(false);
            soundClickMedium.start();
        }
    }

    public static void playClickEasy(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundClickEasy == null)
                soundClickEasy = MediaPlayer.create(activity, R.raw.easy);
            soundClickEasy.setLooping(false);
            soundClickEasy.start();
        }
    }

    public static void playClickExit(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundClickExit == null)
                soundClickExit = MediaPlayer.create(activity, R.raw.exit);
            soundClickExit.setLooping(false);
            soundClickExit.start();
        }
    }

    public static void playClickLeave(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundClickLeave == null)
                soundClickLeave = MediaPlayer.create(activity, R.raw.leave);
            soundClickLeave.setLooping(false);
            soundClickLeave.start();
        }
    }

    public static void playClickErase(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundClickErase == null)
                soundClickErase = MediaPlayer.create(activity, R.raw.erase);
            soundClickErase.setLooping(false);
            soundClickErase.start();
        }
    }

    public static void playFoxWin(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundFoxWin == null)
                soundFoxWin = MediaPlayer.create(activity, R.raw.geeseloose_foxwin);
            soundFoxWin.setLooping(false);
            soundFoxWin.start();
        }
    }

    public static void playGeeseWin(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (soundGeeseWin == null)
                soundGeeseWin = MediaPlayer.create(activity, R.raw.geesewin_foxloose);
            soundGeeseWin.setLooping(false);
            soundGeeseWin.start();
        }
    }

    /**
     * Toggles the menu music: one call creates and starts a new looping player, and the next stops
     * and releases it. When AllowMusic is false it does nothing either way, so music that is
     * already playing keeps playing until stopMenuMusic.
     */
    public static void switchMenuMusic(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic) {
            if (!isMenuPlayerStart) {
                // A new player is created on every start, because a released MediaPlayer cannot be
                // started again.
                menuPlayer = MediaPlayer.create(activity, R.raw.menu_background);
                menuPlayer.setLooping(true);
                menuPlayer.start();
                isMenuPlayerStart = true;
            }  else {
                // After stop and release the field still points at the player, so only the flag
                // shows whether it can be used.
                menuPlayer.stop();
                menuPlayer.release();
                isMenuPlayerStart = false;
            }
        }
    }

    /**
     * Ignores the preference, so the music stops even after AllowMusic is turned off. Calling it
     * again does nothing because the flag is already false.
     */
    public static void stopMenuMusic(Activity activity) {
        if (isMenuPlayerStart) {
            menuPlayer.stop();
            menuPlayer.release();
            isMenuPlayerStart = false;
        }
    }

    /**
     * The flag check keeps a second menu player from being created while one is already running.
     */
    public static void startMenuMusic(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic && !isMenuPlayerStart) {
            menuPlayer = MediaPlayer.create(activity, R.raw.menu_background);
            menuPlayer.setLooping(true);
            menuPlayer.start();
            isMenuPlayerStart = true;
        }
    }

    /**
     * Same as stopMenuMusic, for the game track.
     */
    public static void stopGameMusic(Activity activity) {
        if (isGamePlayerStart) {
            gamePlayer.stop();
            gamePlayer.release();
            isGamePlayerStart = false;
        }
    }

    /**
     * Same as startMenuMusic, for game_background1. Nothing here stops the menu track when the
     * game track starts, so both play together unless the caller stops one.
     */
    public static void startGameMusic(Activity activity) {
        boolean allowMusic = activity.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE).getBoolean("AllowMusic", true);
        if (allowMusic && !isGamePlayerStart) {
            gamePlayer = MediaPlayer.create(activity, R.raw.game_background1);
            gamePlayer.setLooping(true);
            gamePlayer.start();
            isGamePlayerStart = true;
        }
    }
}
