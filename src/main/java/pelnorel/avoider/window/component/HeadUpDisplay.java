/*
 * Draws the gameplay HUD: a panel image, a bar of 20 speed tiles and a small hero marker for level
 * progress. initialize picks the layout from Stage.isLandscape: a vertical bar in landscape, or a
 * strip starting at y 240 in portrait. It must run before update, which uses the tiles and the
 * marker it creates. update places tiles up to the current speed, parks the rest at -20, and moves
 * the marker along a 200-pixel track.
 */
package pelnorel.avoider.window.component;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public class HeadUpDisplay extends DisplayObject {
    /**
     * Holds the 20 tile objects in order, with index 0 at the start of the bar.
     */
    Vector speedTiles;
    DisplayObject miniHero;
    Image miniHeroImage;
    int speedScale;
    int progressScale;
    int speedOffsetX;
    int speedOffsetY;
    int progressOffsetX;
    int progressOffsetY;

    public void initialize() {
        super.initialize();

        try {

            if(Stage.isLandscape){
                addChild(Image.createImage("/gameplay/hud-landscape.png")); 
                speedOffsetX = 45;
                speedOffsetY = 10;
                progressOffsetX = 10;
                progressOffsetY = 200;
            }
            else {
                addChild(Image.createImage("/gameplay/hud-portrait.png"));
                y = 240;
                speedOffsetX = 20;
                speedOffsetY = 15;
                progressOffsetX = 5;
                progressOffsetY = 30;
            }



            speedTiles = new Vector();
            // Every tile starts at -20 on the axis it moves along, so none shows until update
            // places it.
            for (int i = 0; i < 20; i++) {
                DisplayObject tile = null;
                if (Stage.isLandscape) {
                    tile = new DisplayObject(Image.createImage("/gameplay/speed-tile.png"), speedOffsetX, -20);
                } else {
                    tile = new DisplayObject(Image.createImage("/gameplay/speed-tile.png"), -20, speedOffsetY);
                }
                addChild(tile);
                speedTiles.addElement(tile);
            }

            miniHeroImage = Image.createImage("/gameplay/mini-hero.png");
            miniHero = new DisplayObject(miniHeroImage, progressOffsetX, progressOffsetY);
            addChild(miniHero);
        }catch (IOException ex){
            System.out.println("HeadUpDisplay " + ex.getMessage());
        }
    }

    public void update(float progress, float speed){
        DisplayObject tile;
        for (int i = 0; i < speedTiles.size(); i++) {
            tile = (DisplayObject) speedTiles.elementAt(i);
            // Speed is expected to be between 0 and 1. Example: 0.5 gives 10, so tiles 0 to 10
            // (eleven tiles) show. Speed 0 still shows tile 0, and speed 1 shows all 20.
            speedScale = (int)(speed * 20);
            if (i <= speedScale) {
                if (Stage.isLandscape) {
                    // Landscape tiles stack upward 10 pixels apart: tile 0 at y 200, tile 19 at y
                    // 10.
                    tile.y = speedOffsetY + 190 - (i*10);
                } else {
                    // Portrait tiles run rightward 10 pixels apart: tile 0 at x 20, tile 19 at x
                    // 210.
                    tile.x = speedOffsetX + (i*10);
                }

            } else {
                // hide tiles above the current speed off screen
                if (Stage.isLandscape)
                    tile.y = -20;
                else
                    tile.x = -20;
            }
        }
        if (Stage.isLandscape) {
            // Progress 0 to 1 moves the marker up from 200 to 0. Example: 0.25 gives y 150. In
            // portrait it moves right from 5 to 205.
            miniHero.y = progressOffsetY - (int) (progress * 200);
        } else {
            miniHero.x = progressOffsetX + (int) (progress * 200);
        }
    }


}
