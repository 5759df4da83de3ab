/*
 * Keeps story progress for seven levels as a state and a best score each, and stores it as one
 * text record in the MIDP record store. getInstance lazily builds one shared instance. unlockLevel
 * marks a level completed, records its score and opens the next level. Save deletes and recreates
 * the store with the encoded arrays, Load parses record 1 back through ByteDecoder, and Clear
 * deletes the store.
 */
package pelnorel.avoider.util;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class PlayerData {
    private static PlayerData instance;

    public static PlayerData getInstance(){
        if ( instance == null ) {
            instance = new PlayerData();
        }
        return instance;
    }

    public static final int LEVEL_LOCKED = 0;
    public static final int LEVEL_OPEN = 1;
    public static final int LEVEL_COMPLETED = 2;

    /**
     * Indexed by level number 0 to 6; each entry holds one of the LEVEL_ constants.
     */
    public int[] levelState = new int[7];
    public int[] levelScore = new int[7];




    public PlayerData() {
        resetData();
    }

    public final void resetData() {
        for (int i = 0; i < 7; i++) {
            levelState[i] = levelScore[i] = 0;
        }
        // After a reset, only level 0 is playable and every score is 0.
        levelState[0] = LEVEL_OPEN;
    }

    /**
     * Returns true only when the new score is strictly greater than the stored one. Example:
     * stored 50, new 50 gives false.
     */
    public boolean unlockLevel(int levelNumber, int levelScore) {
        boolean isHighscore;
        if (this.levelScore[levelNumber] < levelScore) {
            isHighscore = true;
        } else {
            isHighscore = false;
        }
        levelState[levelNumber] = LEVEL_COMPLETED;
        this.levelScore[levelNumber] = levelScore;
        // Level 6, the last index, has no next level to open.
        if (levelNumber < levelState.length - 1) {
            levelState[levelNumber + 1] = LEVEL_OPEN;
        }

        return isHighscore;
    }
    
    public void Clear(){
        try{
            RecordStore.deleteRecordStore("SkyExpressSaveData");
        }catch(RecordStoreException ex){
            System.out.println("Clear "+ex);
        }
    }


    public void Load(){
        try{
            // Passing true creates the store if it is missing, so a first run reads no record and
            // keeps the reset defaults.
            RecordStore rs = RecordStore.openRecordStore("SkyExpressSaveData", true);
            if(rs.getNumRecords()>0){
                String record = new String(rs.getRecord(1));
                ByteDecoder(record);
            }
            rs.closeRecordStore();
        }catch(RecordStoreException ex){
            System.out.println("Load "+ex);
        }
    }

    public void Save(){
        try{
            // The store is deleted first so the new store holds just the one record. A store that
            // is not there, as after Clear, needs no delete.
            try{
                RecordStore.deleteRecordStore("SkyExpressSaveData");
            }catch(RecordStoreNotFoundException ex){
            }
            RecordStore rs = RecordStore.openRecordStore("SkyExpressSaveData", true);
            byte[] bytes = ByteEncoder();
            rs.addRecord(bytes, 0, bytes.length);
            rs.closeRecordStore();
        }catch(RecordStoreException ex){
            System.out.println("Save "+ex);
        }
    }

    /**
     * Writes the seven states, then the seven scores, each followed by a '|'. Fresh data gives
     * "1|0|0|0|0|0|0|0|0|0|0|0|0|0|".
     */
    private byte[] ByteEncoder(){
        String encoded = "";

        for(int i = 0;i < levelState.length;i++){
            encoded += levelState[i]+"|";
        }
        for(int i = 0;i < levelScore.length;i++){
            encoded += levelScore[i]+"|";
        }


        return encoded.getBytes();
    }

    // Reads the '|'-separated values written by ByteEncoder: all states, then all scores.
    private void ByteDecoder(String data){
        // pointer marks where the current value starts and counter walks ahead to the next '|'.
        // With "1|0|...", counter stops at 1, "1" is parsed, and both move to 2. The input must
        // hold the 14 fields ByteEncoder writes.
        int pointer = 0;
        int counter = 0;
        for(int i = 0;i < levelState.length + levelScore.length;i++){
            do{
                counter++;
            }while((counter < data.length()) && (data.charAt(counter) != '|'));

            if(i < levelState.length){
                levelState[i] = Integer.parseInt(data.substring(pointer,counter));
            }else{
                levelScore[i-levelState.length] = Integer.parseInt(data.substring(pointer,counter));
            }

            pointer = ++counter;
        }
    }
}
