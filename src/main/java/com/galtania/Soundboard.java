/*
 * Plays short bundled audio clips from a grid of buttons, and lets a long press copy a clip to
 * shared storage as a ringtone, notification and alarm sound. onCreate binds each button to one
 * raw resource and installs a click listener that rebuilds and starts a player for that resource.
 * Every listener and onDestroy share the single mp field, so starting one clip stops whatever that
 * field was playing. Long-pressing a registered button opens a one-item context menu whose item id
 * is the button's view id; choosing the item hands that id to saveas. saveas maps the id to a raw
 * resource and a file name, writes the bytes under a fixed ringtone folder, requests a media scan
 * and inserts a MediaStore row, and a short toast reports success or failure.
 */
package com.galtania;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.syvitra.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Complete Sound Board solution
 */
public class Soundboard extends Activity {
    
	/**
	 * The one player shared by onCreate, every click listener and onDestroy. Each step that
	 * replaces it after the first creation releases the old instance first, so at most one
	 * unreleased player exists at a time, and it may belong to any button's clip.
	 */
	private MediaPlayer mp;


	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first, as Activity requires, and the layout set next must be in
		// place before the findViewById lookups that follow can find any button.
		super.onCreate(savedInstanceState);
		
		//setup view
		setContentView(R.layout.main);
        
        //get sound
        Button SoundButton1 = findViewById(R.id.sound1);
        // The first button is registered for the context menu here and the rest together at the
        // end of onCreate; a long press on any registered button builds its menu through
        // onCreateContextMenu.
        registerForContextMenu(SoundButton1);
        // This first creation has no release before it because mp starts out null; every later
        // creation in this method releases the previous player first. After all the blocks below
        // have run, only the player for the last button's clip is left unreleased, and the first
        // click of any button releases it.
        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
       
       
        //setup listener to play sound
        SoundButton1.setOnClickListener(new View.OnClickListener() {
            // Both branches end the same way: the field gets a new player for this button's clip,
            // which starts from the beginning. The branch only decides whether the old player is
            // stopped and reset before its release, which happens when a clip is still sounding.
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		// stop, reset and release in this order take the playing player down through
            		// its states before its native resources are freed.
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		// A released player cannot be started again, so a new one is created each
            		// time; create returns it already prepared, which lets start follow at once.
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
            		mp.start();
            	}
            	else
            	{
            		// Not playing covers a clip that already ended or a player never started since
            		// onCreate, so releasing it directly is enough before the new one is made.
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
            		mp.start();
            	}  	
            }
        });
       
        //get sound
        Button SoundButton2 = findViewById(R.id.sound3);
        // This reassignment releases and replaces the player made for the button above. Before
        // the first click, the field holds the player for the last button set up in onCreate.
        mp.release();
        // Each following block has this same shape: look up one button, release the current
        // player, create one for that button's clip, then attach a listener that differs from the
        // first only in the resource it recreates.
        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound3);
       
        //setup listener to play sound
        SoundButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound3);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound3);
            		mp.start();
            	}  	
            }
        });
        
        // From here the variable number and the view id differ (SoundButton3 holds R.id.sound4);
        // both the listener and saveas key on the view id and the raw resource, never on the
        // variable name.
        Button SoundButton3 = findViewById(R.id.sound4);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound4);
       
        //setup listener to play sound
        SoundButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound4);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound4);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton4 = findViewById(R.id.sound5);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound5);
       
        //setup listener to play sound
        SoundButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound5);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound5);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton5 = findViewById(R.id.sound6);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound6);
       
        //setup listener to play sound
        SoundButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound6);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound6);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton6 = findViewById(R.id.sound7);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound7);
       
        //setup listener to play sound
        SoundButton6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound7);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound7);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton7 = findViewById(R.id.sound8);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound8);
       
        //setup listener to play sound
        SoundButton7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound8);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.sound8);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton8 = findViewById(R.id.sound9);
        mp.release();
        // From this button on, the raw resource name no longer follows the view id, so the
        // resource used here and the entry for R.id.sound9 in saveas must be kept in step when
        // either one changes.
        mp = MediaPlayer.create(getApplicationContext(), R.raw.weee);
       
        //setup listener to play sound
        SoundButton8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.weee);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.weee);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton9 = findViewById(R.id.sound10);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.assfuck);
       
        //setup listener to play sound
        SoundButton9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.assfuck);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.assfuck);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton10 = findViewById(R.id.sound11);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.mouthshit);
       
        //setup listener to play sound
        SoundButton10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.mouthshit);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.mouthshit);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton11 = findViewById(R.id.sound12);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.nowyouexist);
       
        //setup listener to play sound
        SoundButton11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.nowyouexist);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.nowyouexist);
            		mp.start();
            	}  	
            }
        });
        
        // SoundButton13 is bound to R.id.sound14 and the next block to R.id.sound13, so match each
        // id to its clip by the id itself, as saveas does, not by the order of the blocks.
        Button SoundButton13 = findViewById(R.id.sound14);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.shoeshate);
       
        //setup listener to play sound
        SoundButton13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.shoeshate);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.shoeshate);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton14 = findViewById(R.id.sound13);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.whitebetter);
       
        //setup listener to play sound
        SoundButton14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.whitebetter);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.whitebetter);
            		mp.start();
            	}  	
            }
        });
        
        // R.id.sound18 belongs to SoundButton15, while the variable named SoundButton18 further
        // down holds R.id.sound17; the registration list at the end uses the variable names.
        Button SoundButton15 = findViewById(R.id.sound18);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.whitefeelings);
       
        //setup listener to play sound
        SoundButton15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.whitefeelings);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.whitefeelings);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton16 = findViewById(R.id.sound15);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.whitegood);
       
        //setup listener to play sound
        SoundButton16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.whitegood);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.whitegood);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton17 = findViewById(R.id.sound16);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.wifekidsli);
       
        //setup listener to play sound
        SoundButton17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.wifekidsli);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.wifekidsli);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton18 = findViewById(R.id.sound17);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.women);
       
        //setup listener to play sound
        SoundButton18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.women);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.women);
            		mp.start();
            	}  	
            }
        });
        
        Button Soundbutton19 = findViewById(R.id.sound2);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.vaginalong);
       
        //setup listener to play sound
        Soundbutton19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.vaginalong);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.vaginalong);
            		mp.start();
            	}  	
            }
        });
        
        // The last four buttons use ids named after their clips rather than numbered ids, and
        // saveas matches them by those same ids.
        Button SoundButton20 = findViewById(R.id.hitler);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.hitler);
       
        //setup listener to play sound
        SoundButton20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.hitler);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.hitler);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton21 = findViewById(R.id.dolphin);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.dolphin);
       
        //setup listener to play sound
        SoundButton21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.dolphin);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.dolphin);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton22 = findViewById(R.id.love);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.love);
       
        //setup listener to play sound
        SoundButton22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.love);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.love);
            		mp.start();
            	}  	
            }
        });
        
        Button SoundButton23 = findViewById(R.id.bustroubles);
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.bustroubles);
       
        //setup listener to play sound
        SoundButton23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	//play sound
            	if (mp.isPlaying())
            	{
            		mp.stop();  
            		mp.reset();
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.bustroubles);
            		mp.start();
            	}
            	else
            	{
            		mp.release();
            		mp = MediaPlayer.create(getApplicationContext(), R.raw.bustroubles);
            		mp.start();
            	}  	
            }
        });
        
        //Context Menu Listeners
        registerForContextMenu(SoundButton2);
        // Order here has no effect: each call only marks its view so that a long press on it
        // builds a menu through onCreateContextMenu.
        registerForContextMenu(SoundButton3);
        registerForContextMenu(SoundButton4);
        registerForContextMenu(SoundButton5);
        registerForContextMenu(SoundButton6);
        registerForContextMenu(SoundButton7);
        registerForContextMenu(SoundButton8);
        registerForContextMenu(SoundButton9);
        registerForContextMenu(SoundButton10);
        registerForContextMenu(SoundButton11);
        registerForContextMenu(SoundButton18);
        registerForContextMenu(SoundButton13);
        registerForContextMenu(SoundButton14);
        registerForContextMenu(SoundButton15);
        registerForContextMenu(SoundButton16);
        registerForContextMenu(SoundButton17);
        registerForContextMenu(Soundbutton19);
        registerForContextMenu(SoundButton20);
        registerForContextMenu(SoundButton21);
        registerForContextMenu(SoundButton22);
        registerForContextMenu(SoundButton23);       
    }

	/** Called when the activity is destroyed: the player still held is released. */
	@Override
	public void onDestroy() {
		// The player released here is the one created last, by onCreate or by the latest click;
		// every earlier one was already released when it was replaced. super.onDestroy then runs
		// as Activity requires.
		mp.release();
		super.onDestroy();
	}
 
    /**
     * Adds one item whose item id is the pressed view's id, so the chosen item carries the
     * button's identity to onContextItemSelected without any lookup table. Example: a long press
     * on R.id.dolphin gives an item with id R.id.dolphin, which saveas maps to the dolphin clip
     * and the file name Dolphin.ogg.
     */
    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Save As:");
        menu.add(Menu.NONE, v.getId(), Menu.NONE, "Ringtone/Notification");
    }

	/**
	 * Only an item whose title equals the string added in onCreateContextMenu starts a save, so
	 * the two title strings must stay identical for saving to happen at all.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Returning false lets normal menu processing continue, even after a save.
		// saveas shows "Saved" itself; a save that fails is told here.
		if(item.getTitle().equals("Ringtone/Notification") && !saveas(item.getItemId())){
			Toast.makeText(getApplicationContext(), "Not saved", Toast.LENGTH_SHORT).show();
		}
		return false;
		
	    
	}
	
	/**
	 * Copies the clip behind a button's view id to a file and registers it with the media store.
	 * It returns false when reading the resource or writing the file throws, in both cases before
	 * any broadcast or insert; once the file is written it goes on to scan, insert, show Saved and
	 * return true.
	 */
	public boolean saveas(int ressound){
		
	//map the button id to its sound resource and file name
		
		String soundname = "";

		// The mapping is a chain of single-case switches; on a match ressound is overwritten with
		// the raw id, so every later switch compares that raw id rather than the view id. Only a
		// listed view id is given a resource and a file name here; any other id leaves both
		// variables at their starting values.
		switch(ressound){
		case R.id.sound1: ressound=R.raw.sound1;soundname="louis1"; 
		}	
		switch(ressound){
		case R.id.sound3: ressound=R.raw.sound3;soundname="louis3"; 
		}
		switch(ressound){
		case R.id.sound4: ressound=R.raw.sound4;soundname="louis4"; 
		}
		switch(ressound){
		case R.id.sound5: ressound=R.raw.sound5;soundname="louis5"; 
		}
		switch(ressound){
		case R.id.sound6: ressound=R.raw.sound6;soundname="louis6"; 
		}
		switch(ressound){
		case R.id.sound7: ressound=R.raw.sound7;soundname="louis7"; 
		}
		switch(ressound){
		case R.id.sound8: ressound=R.raw.sound8;soundname="louis8"; 
		}
		switch(ressound){
		// From this entry on, file names differ from resource names: R.raw.weee is saved as
		// weeee.ogg, for example, and the same name becomes the title in the media store.
		case R.id.sound9: ressound=R.raw.weee;soundname="weeee"; 
		}
		switch(ressound){
		case R.id.sound10: ressound=R.raw.assfuck;soundname="assfuck"; 
		}
		switch(ressound){
		case R.id.sound11: ressound=R.raw.mouthshit;soundname="mouthshit"; 
		}
		switch(ressound){
		case R.id.sound12: ressound=R.raw.nowyouexist;soundname="exist"; 
		}
		switch(ressound){
		case R.id.sound14: ressound=R.raw.shoeshate;soundname="shoes"; 
		}
		switch(ressound){
		case R.id.sound13: ressound=R.raw.whitebetter;soundname="whitey"; 
		}
		switch(ressound){
		case R.id.sound18: ressound=R.raw.whitefeelings;soundname="Feelings"; 
		}
		switch(ressound){
		case R.id.sound15: ressound=R.raw.whitegood;soundname="GoodWhitey"; 
		}
		switch(ressound){
		case R.id.sound16: ressound=R.raw.wifekidsli;soundname="WifeandKids"; 
		}
		switch(ressound){
		case R.id.sound17: ressound=R.raw.women;soundname="women"; 
		}
		switch(ressound){
		case R.id.sound2: ressound=R.raw.vaginalong;soundname="vaginal"; 
		}
		switch(ressound){
		case R.id.hitler: ressound=R.raw.hitler;soundname="hitler"; 
		}
		switch(ressound){
		case R.id.dolphin: ressound=R.raw.dolphin;soundname="Dolphin"; 
		}
		switch(ressound){
		case R.id.bustroubles: ressound=R.raw.bustroubles;soundname="BusTroubles"; 
		}
		switch(ressound){
		case R.id.love: ressound=R.raw.love;soundname="TrueLove"; 
		}
		
		// The stream reads the raw resource chosen above from the app's packaged resources through
		// the base context.
		InputStream  input = this.getBaseContext().getResources().openRawResource(ressound);
		
		byte[] buffer;

		   try {

		      // The buffer is sized from available() and filled by a single read, so the saved
		      // file holds exactly what that one read returned.
		      buffer = new byte[input.available()];
		      
		      
		      input.read(buffer);
		      
		      input.close();

		   } catch (IOException e) {
			   
				  // A read failure returns before the folder or file is touched, so nothing is
				  // written and onContextItemSelected shows Not saved.
				  return false; 
		   }

		   
		
		   // The same path and file name build the output file, the scan URI and the media store
		   // row, so all three change together if either is edited.
		   String path = "/sdcard/media/audio/ringtones/";
		   
		   // Example: soundname TrueLove gives TrueLove.ogg, written to
		   // /sdcard/media/audio/ringtones/TrueLove.ogg.
		   String filename = soundname + ".ogg";

		   
		   // mkdirs also creates any missing parent folders; if the folder still cannot be made,
		   // opening the stream below throws FileNotFoundException and the method returns false.
		   if (!new File(path).exists()){new File(path).mkdirs();}
		   
		   
		 // save the data to output path
		   FileOutputStream save;
		 try {
		    // Opening the stream replaces any file of the same name, so saving the same clip twice
		    // overwrites the earlier copy.
		    save = new FileOutputStream(path+filename);

		    save.write(buffer);

		    save.flush();

		    // An exception from write, flush or close is caught by the IOException handler below
		    // and returns false, just as a failure to open does.
		    save.close();

		 } catch (FileNotFoundException e) 
			{ return false;
			} 
		  catch (IOException e1) 
			{return false;
			}
		 


			 // The scan request and the insert both point at the written file, and they are
			 // reached only after the write succeeded, since every failure path returned earlier.
			 sendBroadcast( new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					   Uri.parse( "file://"+path+filename ) ) );


		   
			  File soundFile = new File( path, filename);
			  ContentValues values = new ContentValues();
			  // DATA holds the absolute path and TITLE the save name, which ties the row to the
			  // file written above.
			  values.put( MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath() );
			  values.put( MediaStore.MediaColumns.TITLE, soundname);
			  values.put( MediaStore.MediaColumns.MIME_TYPE, "audio/ogg" );
			  values.put( MediaStore.Audio.Media.ARTIST, "Louis CK " );
			  // The three flags mark the clip as usable for ringtone, notification and alarm at
			  // once, and IS_MUSIC is set false so it is not marked as music.
			  values.put( MediaStore.Audio.Media.IS_RINGTONE, true );
			  values.put( MediaStore.Audio.Media.IS_NOTIFICATION, true );
			  values.put( MediaStore.Audio.Media.IS_ALARM,true );
			  values.put( MediaStore.Audio.Media.IS_MUSIC, false);
			
			  // getContentUriForPath picks the audio content URI that matches the storage holding
			  // this path, and insert adds the row there.
			  Uri uri = MediaStore.Audio.Media.getContentUriForPath( soundFile.getAbsolutePath() );
			  this.getContentResolver().insert( uri, values );		 
			  
			  Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
		  
			  
		 // Returning true keeps onContextItemSelected from showing Not saved after the Saved toast
		 // above.
		 return true;
		 
	}
	
}
