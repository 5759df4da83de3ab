/*
 * Runs one scrolling round. Each tick scrolls the background at a travel speed that decays over
 * time, moves the hero from the held direction keys, and spawns enemies and gem pickups after
 * random frame delays. The round ends when elapsedDistance reaches totalDistance or when an enemy
 * hitbox touches the hero. Subclasses fill enemyType, the enemy delays and totalDistance before
 * calling initialize, and may override initBackground. Enemies and powerups are kept both as
 * display children and in their own vectors, and removeDisplay keeps the two in step. Win, defeat
 * and quitting from pause each end with this window removing itself from its parent, leaving
 * isWin, isDefeated or isBackFromPause set.
 */
package pelnorel.avoider.window.gameplay;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.KeyTranslator;
import pelnorel.avoider.util.RandomUtil;
import pelnorel.avoider.util.SoundUtil;
import pelnorel.avoider.window.IRemover;
import pelnorel.avoider.window.Window;
import pelnorel.avoider.window.component.ForestBackground;
import pelnorel.avoider.window.component.GameplayBackground;
import pelnorel.avoider.window.component.HeadUpDisplay;
import pelnorel.avoider.window.component.HeroDefeat;
import pelnorel.avoider.window.gameplay.unit.Baloon;
import pelnorel.avoider.window.gameplay.unit.BlackZerosen;
import pelnorel.avoider.window.gameplay.unit.Hero;
import pelnorel.avoider.window.gameplay.unit.Kirov;
import pelnorel.avoider.window.gameplay.unit.LeftNyan;
import pelnorel.avoider.window.gameplay.unit.PowerUp;
import pelnorel.avoider.window.gameplay.unit.RedZerosen;
import pelnorel.avoider.window.gameplay.unit.RightNyan;
import pelnorel.avoider.window.gameplay.unit.Unit;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class Gameplay extends Window implements IRemover{
    public static final int RED_ZEROSEN = 0;
    public static final int BLACK_ZEROSEN = 1;
    public static final int LEFT_NYAN = 2;
    public static final int RIGHT_NYAN = 3;
    public static final int BALOON = 4;
    public static final int KIROV = 5;
    protected Hero hero;
    private boolean up,down,left,right;
    /**
     * Pool of the type constants above; each spawn picks one slot, so a type listed twice comes up
     * about twice as often. It must be set by the subclass before the first spawn.
     */
    protected int[] enemyType;
    protected Vector enemies = new Vector();
    protected Vector powerups = new Vector();
    /**
     * Frames left until the next enemy spawn; counts down once per unpaused tick and is refilled
     * by enemyFactory.
     */
    protected int enemyDelay;
    protected int enemyStaticDelay;
    protected int enemyVolatileDelay;
    protected int totalDistance;
    /**
     * Grows each tick by travelSpeed, with the fraction dropped by the int compound assignment: at
     * 3.7 it grows by 3.
     */
    protected int elapsedDistance;
    /**
     * Starts at 0, decays by 0.025 per tick, is held between minTravelSpeed and maxTravelSpeed,
     * and is raised by gem pickups.
     */
    protected float travelSpeed;
    /**
     * Per-tick downward shift applied to every enemy: travelSpeed scaled so that 3..10 maps to
     * 0.9..3.
     */
    float speedRatio;
    
    //a powerup will be generated once after powerupDelay frames are passed
    //PowerupDelay = powerupStaticDelay + rand(powerupVolatileDelay)
    protected int powerupDelay = 40;
    protected int powerupStaticDelay = 30;
    protected int powerupVolatileDelay = 30;
    //powerup will be blue gem (bigger speed boost) for powerupBlueGemChance, and red gem (smaller speed boost) otherwise
    protected int powerupBlueGemChance = 5;//%
    protected int powerupBlueGemValue = 10;
    protected int powerupRedGemValue = 3;
       
    protected static final int maxTravelSpeed = 10;
    protected static final int minTravelSpeed = 3;
    protected HeadUpDisplay hud;  
    protected GameplayBackground background;
    private boolean isPaused;
    public boolean isDefeated = false;
    /**
     * Counts 40 ticks of defeat animation; 39 marks the first tick and 0 removes the window.
     */
    private int defeatCountdown = 40;
    private int winCountdown = 40;
    private HeroDefeat heroDefeat;
    public boolean isWin;
    public int winSpeed;
    private DisplayObject pauseWindow;
    public boolean isBackFromPause;
    public int levelNumber;

    /**
     * Sets up sound, the hidden pause image, hero and HUD, then the background. The background is
     * the first child added, with hero, HUD and pause image after it, so units inserted at index 1
     * fall between them. Subclass fields must already be set.
     */
    public void initialize() {
        if(Stage.isEnableSound) Stage.soundUtil.play(SoundUtil.BGM);
        
        try {
            // Created off-screen at (-320,-320); loop moves it into view only while paused.
            pauseWindow = new DisplayObject(Image.createImage("/gameplay/pause.png"),-320,-320);
        } catch (IOException ex) {
            System.out.println("Gameplay" + ex);
        }
        hero = new Hero();
        hero.initialize();
        right=false;
        left=false;
        down=false;
        up=false;
        hud = new HeadUpDisplay();
        hud.initialize();
        travelSpeed = 0;
        isPaused=false;
        initBackground();
        addChild(hero);
        addChild(hud);
        addChild(pauseWindow);
    }
    
    /**
     * Per-tick update. Defeat and win run their 40-tick end sequences first. A paused window skips
     * everything else, including super.loop. The order of the calls at the end matters: winCheck
     * runs before loseCheck, and loseCheck sees an enemy spawned in the same tick.
     */
    protected void loop(){
        if (isDefeated){
            defeatCountdown--;
            // The first defeated tick sets heroDefeat, so heroDefeat.update() below always has an
            // object to work on.
            if(defeatCountdown==39){
                heroDefeat = new HeroDefeat(hero.x,hero.y);                
                removeChild(hero);
                addChild(heroDefeat);               
            } else if(defeatCountdown==0){
                parent.removeDisplay(this);
            }
            heroDefeat.update();
        }
        else if (isWin){
            winCountdown--;
            if(winCountdown==39){
                // Chosen once, so the hero climbs to about y = -40 by the end: hero.y = 200 gives
                // ceil(-240/39) = ceil(-6.15) = -6 per tick.
                winSpeed = (int) Math.ceil((-40.0-hero.y)/39);  
                Stage.soundUtil.play(SoundUtil.WIN);
            }
            else if(winCountdown==0){
                parent.removeDisplay(this);
            }
            hero.y+=winSpeed;
        }
        // Defeat also sets isPaused, so while dying the window returns here without showing the
        // pause image.
        if (!isPaused){
        super.loop();
        }
        else {
            if(!isDefeated){
                pauseWindow.x = (Stage.Width/2)-160;   
                pauseWindow.y = Stage.Height-320;
            }
            return;
        }
        // Any unpaused tick parks the pause image off-screen again.
        pauseWindow.x = -320;   
        pauseWindow.y = -320;
        // After a win only the climb above runs; scrolling, spawning and hit tests stop.
        if (isWin) return;
        backgroundAndTravelSpeed();
        heroMove();
        winCheck();
        enemyFactory();
        loseCheck();
        updatePowerups();               
    }
    
    /**
     * Arrow keys or keypad 4/6/2/8 set held flags that heroMove reads each tick. Key code -6
     * pauses. While paused and not defeated, -7 resumes, and fire or keypad 5 leaves the round
     * with isBackFromPause set. These pause checks form one if/else chain, so one press takes at
     * most one of those actions.
     */
    protected void keyPressed(int keyCode) {
        super.keyPressed(keyCode);
        
                if(KeyTranslator.compareKey(keyCode, Canvas.LEFT) || keyCode == Canvas.KEY_NUM4){
                    left=true;
                }
                if(KeyTranslator.compareKey(keyCode, Canvas.RIGHT) || keyCode == Canvas.KEY_NUM6){
                    right=true;
                }
                if(KeyTranslator.compareKey(keyCode, Canvas.UP) || keyCode == Canvas.KEY_NUM2){
                    up=true;
                }
                if(KeyTranslator.compareKey(keyCode, Canvas.DOWN) || keyCode == Canvas.KEY_NUM8){
                    down=true;
                }
                if (keyCode==-6){
                    if (!isPaused && !isDefeated){
                        isPaused=true;
                    }
                }
                else if (isPaused && !isDefeated && keyCode==-7){
                    isPaused=false;
                }
                else if (isPaused && !isDefeated && (KeyTranslator.compareKey(keyCode, Canvas.FIRE) || keyCode == Canvas.KEY_NUM5)){
                    Stage.soundUtil.play(SoundUtil.SFX);
                    isBackFromPause=true;
                    parent.removeDisplay(this);
                }
     
    }

    /**
     * Clears the matching held flag so movement stops when the key is let go; pause keys act only
     * on press.
     */
    protected void keyReleased(int keyCode) {
        super.keyReleased(keyCode);
                if(KeyTranslator.compareKey(keyCode, Canvas.LEFT) || keyCode == Canvas.KEY_NUM4){
                    left=false;
                }
                if(KeyTranslator.compareKey(keyCode, Canvas.RIGHT) || keyCode == Canvas.KEY_NUM6){
                    right=false;
                }
                if(KeyTranslator.compareKey(keyCode, Canvas.UP) || keyCode == Canvas.KEY_NUM2){
                    up=false;
                }
                if(KeyTranslator.compareKey(keyCode, Canvas.DOWN) || keyCode == Canvas.KEY_NUM8){
                    down=false;
                }
    }
    
    private void heroMove(){
        hero.moveHero(up, down, left, right);
    }

    protected void initBackground() {
        background = new ForestBackground();
        background.initialize();
        addChild(background);
    }

    /**
     * Drops the object from the child list, then from powerups if it is a PowerUp and from enemies
     * otherwise; Vector.removeElement leaves a vector unchanged when the object is not in it.
     */
    public void removeDisplay(Object ob) {
        removeChild(ob);
        if(ob instanceof PowerUp){
            powerups.removeElement(ob);
        }
        else
            enemies.removeElement(ob);
    }

    /**
     * When the countdown reaches zero, spawns the enemy at a random enemyType slot. The delay is
     * refilled as the enemy's safeDelay plus enemyStaticDelay plus getRandom(enemyVolatileDelay):
     * with static 15, safeDelay s and a roll of 7, the next spawn comes after s + 22 frames.
     */
    private void enemyFactory(){
        enemyDelay--;
        if (enemyDelay==0){
            int index = Math.abs(RandomUtil.getInstance().getRandom(enemyType.length));
            Unit e = getEnemy(enemyType[index]);
            // Index 1 places the enemy just after the background child, ahead of the hero, HUD and
            // pause image.
            addChildAt(e, 1);
            enemies.addElement(e);
            enemyDelay = e.safeDelay + enemyStaticDelay + RandomUtil.getInstance().getRandom(enemyVolatileDelay);
        }
    }
    /**
     * Builds the unit for a type constant, places it relative to this window's actual position and
     * makes this window, an IRemover, its parent.
     */
    private Unit getEnemy(int type){
        Unit u = null;
        switch(type){
            case RED_ZEROSEN:u = new RedZerosen();break;
            case BLACK_ZEROSEN:u = new BlackZerosen();break;
            case LEFT_NYAN:u = new LeftNyan();break;
            case RIGHT_NYAN:u = new RightNyan();break;
            case BALOON:u = new Baloon();break;
            case KIROV:u = new Kirov();break;
        }
        u.initialize();
        u.initActualPosition(ActualX, ActualY);
        u.parent = this;
        return u;
    }
    
    /**
     * The first tick lifts the initial 0 to 3. After a blue gem takes the speed to 10, 280 ticks
     * of 0.025 decay bring it back to 3. The HUD gets progress and speed as fractions: 2500 of
     * 10000 gives 0.25.
     */
    private void backgroundAndTravelSpeed() {
        travelSpeed -= 0.025;
        if(travelSpeed<minTravelSpeed) travelSpeed = minTravelSpeed;
        background.scrollSpeed = (int)travelSpeed;
        elapsedDistance += travelSpeed;
        speedRatio = travelSpeed/maxTravelSpeed*3;
        hud.update((float)elapsedDistance/totalDistance,travelSpeed/maxTravelSpeed);
    }
    
    private void winCheck(){
        if (elapsedDistance>=totalDistance){
            System.out.println("you win");
            isWin=true;
        }
    }
    
    /**
     * Moves every enemy down by speedRatio and tests it against the hero. A hit sets isPaused and
     * isDefeated, so the next tick starts the defeat sequence. The loop goes on past the first
     * hit, so each touching enemy plays the lose sound.
     */
    private void loseCheck(){
        for(int i=0;i<enemies.size();i++){
            Unit u = (Unit)enemies.elementAt(i);
            u.y+=speedRatio;
            boolean hit = hero.hitbox.HitTest(u.hitbox);
            if (hit){
                System.out.println("You Lose, youve been hit by"+u);
                isPaused = true;
                isDefeated=true;
                Stage.soundUtil.play(SoundUtil.LOSE);
            }
        }
    }
    /**
     * Spawns a gem when powerupDelay reaches zero and refills the delay to powerupStaticDelay plus
     * a random part. A roll from 0 through powerupBlueGemChance gives a blue gem. Touching a gem
     * adds 10 for blue or 3 for red, capped at 10: speed 8.5 plus a red gem gives 11.5, cut to 10.
     */
    private void updatePowerups(){
        powerupDelay--;
        if(powerupDelay<=0){
            powerupDelay = powerupStaticDelay + Math.abs(RandomUtil.getInstance().getRandom(powerupVolatileDelay));
            PowerUp p = new PowerUp();
            if(Math.abs(RandomUtil.getInstance().getRandom(100))<=powerupBlueGemChance)
                p.powerupType = PowerUp.BLUE_GEM;
            else
                p.powerupType = PowerUp.RED_GEM;
            p.parent=this;
            p.initialize();
            p.initActualPosition(ActualX, ActualY);
            addChildAt(p, 1);
            powerups.addElement(p);
        }
        for(int i=0;i<powerups.size();i++){
            PowerUp p = (PowerUp)powerups.elementAt(i);
            if (hero.hitbox.HitTest(p.hitbox)){
                if (p.powerupType==PowerUp.BLUE_GEM)
                    travelSpeed += powerupBlueGemValue;
                else
                    travelSpeed += powerupRedGemValue;
                if(travelSpeed>maxTravelSpeed) travelSpeed=maxTravelSpeed;
                removeDisplay(p);
                // removeDisplay shifts later elements down one slot, so the same index is checked
                // again.
                i--;
            }
        }
    }
}
