/*
 * Holds the rules-screen text and picture paths as constants, plus a large set of mutable static
 * layout values for the splash, menu, win/lose, about, exit, pre-new, settings, scores, help and
 * game scenes. The layout values are positions, sizes, scroll offsets and image folders, and
 * init(w, h) fills them in for the given screen size. init matches the exact pixel pair, in either
 * orientation, against four known layouts. It maps 240x320 onto the 320x480 layout and sends any
 * other size to the 600x1024 layout by calling itself again. Before init runs, the position fields
 * are 0 while the camera size and image folders already hold their 320x480 values. A later init
 * call overwrites these shared values for every reader.
 */
package com.zalrevex.foxAndGeese;

/**
 * Not meant to be instantiated for its data: all layout state is static, so there is one copy per
 * class loader, and whichever init call ran last decides what every scene reads.
 */
public class Coordinate {
	
	/**
	 * Each part carries its own spacing. Part 1 opens with a newline and a tab and has a blank
	 * line and tab inside it, parts 2 to 7 open with a tab, and part 7 ends with two newlines.
	 * Whoever lays the parts out in sequence therefore gets indented paragraphs without adding
	 * separators.
	 */
	public final static String RULES_TEXT_PART_1 = "\n\t This game is known since 14th century." +
			" It probably originated in Scandinavia, as a variant of Tafl. " +
			"In the English-speaking world a simplified version is known as Fox and Geese. " +
			"The game was a favorite pastime of Edward IV and Queen Victoria." + "\n\n\t" +
			"The fox is placed in the middle of the board, and 17 geese are placed on one side of the board.";	
	public final static String RULES_TEXT_PART_2 = "\tFox and geese move by turns. Click on the goose for selection";
	public final static String RULES_TEXT_PART_3 = "\tThen click on an adjacent blank position to move selected goose.";	
	public final static String RULES_TEXT_PART_4 = "\tFox can jump over geese, capturing them.";	
	/**
	 * This part ends with a colon and part 6 ends with "For example". Both sentences lead into
	 * whatever is placed after them rather than standing alone.
	 */
	public final static String RULES_TEXT_PART_5 = "\tThe fox can jump twice:";	
	public final static String RULES_TEXT_PART_6 = "\tThe geese win if they surround the fox so that it cannot move. For example";	
	public final static String RULES_TEXT_PART_7 = "\tThe fox wins when only 4 geese remain." + "\n\n";	
	
	/**
	 * The picture paths are fixed relative paths under img/rules/ and do not go through IMG_PATH,
	 * and init never reassigns them, so the same rules pictures are named for all screen sizes.
	 */
	public final static String RULES_PIC_1 			= "img/rules/rules_game_field.png"; 
	public final static String RULES_PIC_2 			= "img/rules/rules_geese_selected.png";
	public final static String RULES_PIC_3 			= "img/rules/rules_goose_next_step.png";
	/**
	 * Pictures 3, 4 and 5 each have a NON_TOUCH twin, while pictures 1, 2 and 6 have only one
	 * file. A choice between the two sets is therefore only possible for those three steps.
	 */
	public final static String RULES_PIC_3_NON_TOUCH= "img/rules/rules_goose_next_step_non_touch.png";
	public final static String RULES_PIC_4 			= "img/rules/rules_eat_a_goose.png";
	public final static String RULES_PIC_4_NON_TOUCH= "img/rules/rules_eat_a_goose_non_touch.png";
	public final static String RULES_PIC_5 			= "img/rules/rules_eat_sev_geese.png";
	public final static String RULES_PIC_5_NON_TOUCH= "img/rules/rules_eat_sev_geese_non_touch.png";
	public final static String RULES_PIC_6 			= "img/rules/rules_fox_stuck.png";
	/**
	 * 	Layout dimensions. Set by init() for the current screen size.
	 */
	
	public static int CAMERA_WIDTH 	= 320;
	/**
	 * These start at the 320x480 values, the same as the first branch of init. The position fields
	 * below start at 0 and only get real values from init, so a scene built before init would
	 * place its items at the origin.
	 */
	public static int CAMERA_HEIGHT 	= 480;
	// Splash scene				
	public static int SPLASH_1_X 	= 0;
	/**
	 * SPLASH_2_X is far larger than SPLASH_1_X in each layout: 370, 615, 670 and 840 against 10 or
	 * 20. The two splash items therefore sit near opposite ends of the long side of the screen.
	 */
	public static int SPLASH_2_X 	= 0;
	public static int SPLASH_Y 		= 0;
	// PreNew scene				
	public static int PRE_NEW_TOMENU_X	= 0;
	public static int PRE_NEW_TOMENU_Y  = 0;	
	// Main Menu scene		
	public static int MENU_START_X = 0;
	public static int MENU_START_Y = 0;
	public static int MENU_RESUME_X = 0;
	public static int MENU_RESUME_Y = 0;
	public static int MENU_ABOUT_X = 0;
	/**
	 * MENU_ABOUT has two x values sharing one MENU_ABOUT_Y. The FULL value is further right by 38
	 * pixels at 320x480 (160 vs 198), 48 at 800x480, 49 at 854x480 and 55 at 1024x600.
	 */
	public static int MENU_ABOUT_X_FULL = 0;
	public static int MENU_ABOUT_Y = 0;
	public static int MENU_SETTINGS_X = 0;
	public static int MENU_SETTINGS_Y = 0;
	public static int MENU_BESTSCORES_X = 0;
	public static int MENU_BESTSCORES_Y = 0;
	public static int MENU_FULLVERSION_X = 0;
	public static int MENU_FULLVERSION_Y = 0;
	public static int MENU_RULES_X = 0;
	public static int MENU_RULES_Y = 0;
	public static int MENU_EXIT_X = 0;
	public static int MENU_EXIT_Y = 0;
	// WinLose scene
	public static int WINLOSE_BACK_X = 0;
	public static int WINLOSE_BACK_Y = 0;
	public static int WINLOSE_RELOAD_X = 0;
	public static int WINLOSE_RELOAD_Y = 0;
	public static int WINLOSE_FOX_WIN_X = 0;
	public static int WINLOSE_FOX_WIN_Y = 0;
	public static int WINLOSE_FOX_LOSE_X = 0;
	public static int WINLOSE_FOX_LOSE_Y = 0;
	public static int WINLOSE_GEESE_WIN_X = 0;
	public static int WINLOSE_GEESE_WIN_Y = 0;
	public static int WINLOSE_GEESE_LOSE_X = 0;
	public static int WINLOSE_GEESE_LOSE_Y = 0;
	// About scene	
	public static int ABOUT_MENU_X = 0;
	public static int ABOUT_MENU_Y = 0;
	public static int ABOUT_EMAIL_X = 0;
	public static int ABOUT_EMAIL_Y = 0;
	public static int ABOUT_FB_X = 0;
	public static int ABOUT_FB_Y = 0;
	public static int ABOUT_TWITTER_X = 0;
	public static int ABOUT_TWITTER_Y = 0;
	public static int ABOUT_RATE_X = 0;
	public static int ABOUT_RATE_Y = 0;	
	
	// exit dialog
	public static int EXIT_NO_X = 0;
	public static int EXIT_NO_Y = 0;
	public static int EXIT_YES_X = 0;
	public static int EXIT_YES_Y = 0;	
	// PreNew scene
	public static int PRE_NEW_EAT_X = 0;
	public static int PRE_NEW_EAT_Y = 0;
	public static int PRE_NEW_WITH_X = 0;
	public static int PRE_NEW_WITH_Y = 0;
	/**
	 * PRE_NEW_WITHTIMER gets exactly the same coordinates as PRE_NEW_WITH in each branch of init.
	 * Editing one without the other makes them diverge.
	 */
	public static int PRE_NEW_WITHTIMER_X = 0;
	public static int PRE_NEW_WITHTIMER_Y = 0;
	public static int PRE_NEW_EASY_X = 0;
	public static int PRE_NEW_EASY_Y = 0;
	public static int PRE_NEW_MEDIUM_X = 0;
	public static int PRE_NEW_MEDIUM_Y = 0;
	public static int PRE_NEW_HARD_X = 0;
	public static int PRE_NEW_HARD_Y = 0;
	public static int PRE_NEW_TEXT_X = 0;
	public static int PRE_NEW_TEXT_Y = 0;
	public static int PRE_NEW_NO_X = 0;
	public static int PRE_NEW_NO_Y = 0;
	public static int PRE_NEW_YES_X = 0;
	public static int PRE_NEW_YES_Y = 0;
	public static int PRE_NEW_OR_TEXT_X = 0;
	public static int PRE_NEW_OR_TEXT_Y = 0;	
	public static int PRE_NEW_NET_X = 0;
	public static int PRE_NEW_NET_Y = 0;
	public static int PRE_NEW_LOCAL_X = 0;
	public static int PRE_NEW_LOCAL_Y = 0;
	public static int PRE_NEW_MULTI_X = 0;
	public static int PRE_NEW_MULTI_Y = 0;
	public static int PRE_NEW_SINGLE_X = 0;
	public static int PRE_NEW_SINGLE_Y = 0;
	public static int PRE_NEW_FOX_X = 0;
	public static int PRE_NEW_FOX_Y = 0;
	public static int PRE_NEW_GEESE_X = 0;
	public static int PRE_NEW_GEESE_Y = 0;	
	// Settings scene	              
	public static int SETTINGS_MENU_X = 0;
	public static int SETTINGS_MENU_Y = 0;
	public static int SETTINGS_SOUND_ON_X = 0;
	public static int SETTINGS_SOUND_ON_Y = 0;
	public static int SETTINGS_SOUND_OFF_X = 0;
	public static int SETTINGS_SOUND_OFF_Y = 0;
	public static int SETTINGS_EASY_X = 0;
	public static int SETTINGS_EASY_Y = 0;
	public static int SETTINGS_MEDIUM_X = 0;
	public static int SETTINGS_MEDIUM_Y = 0;
	public static int SETTINGS_HARD_X = 0;
	public static int SETTINGS_HARD_Y = 0;
	public static int SETTINGS_FULL_X = 0;
	public static int SETTINGS_FULL_Y = 0;
	public static int SETTINGS_TIME_ON_X = 0;
	public static int SETTINGS_TIME_ON_Y = 0;
	public static int SETTINGS_TIME_OFF_X = 0;
	public static int SETTINGS_TIME_OFF_Y = 0;
	// best scores scene
	public static int SCORESCOUNT = 15;
	public static int SCORES_BACK_X = 0;
	public static int SCORES_BACK_Y = 0;
	public static int SCORES_BACK_W = 0;
	public static int SCORES_BACK_H = 0;
	/**
	 * YES and NO get only a width and height here. This class sets no position for them.
	 */
	public static int SCORES_YES_W = 0;
	public static int SCORES_YES_H = 0;
	public static int SCORES_NO_W = 0;
	public static int SCORES_NO_H = 0;
	public static int SCORES_ERASE_X = 0;
	public static int SCORES_ERASE_Y = 0;
	public static int SCORES_ERASE_W = 0;
	public static int SCORES_ERASE_H = 0;
	public static int SCORES_SCROLL_IMG_BG_WIDTH = 0;
	public static int SCORES_SCROLL_IMG_BG_HEIGHT = 0;
	public static int SCORES_SCROLL_IMG_X = 0;
	public static int SCORES_SCROLL_IMG_Y = 0;
	public static int SCORES_SCROLL_SHAG = 0;
	public static int SCORES_SCROLL_TEXT_WIDTH = 0;
	public static int SCORES_SCROLL_TEXT_HEIGHT = 0;
	public static int SCORES_SCROLL_TEXT_LM = 0;
	public static int SCORES_SCROLL_TEXT_TM = 0;
	public static int SCORES_SCROLL_TEXT_LM_TIME = 0;
	public static int SCORES_SCROLL_IMG_FOX_WIDTH = 0;
	public static int SCORES_SCROLL_IMG_FOX_X = 0;
	public static int SCORES_SCROLL_IMG_TYPE_EASY_WIDTH = 0;
	public static int SCORES_SCROLL_IMG_TYPE_EASY_HEIGHT = 0;
	public static int SCORES_SCROLL_IMG_TYPE_EASY_X = 0;
	public static int SCORES_SCROLL_IMG_TYPE_EASY_Y = 0;
	public static int SCORES_SCROLL_IMG_TYPE_MEDIUM_WIDTH = 0;
	public static int SCORES_SCROLL_IMG_TYPE_MEDIUM_HEIGHT = 0;
	public static int SCORES_SCROLL_IMG_TYPE_MEDIUM_X = 0;
	public static int SCORES_SCROLL_IMG_TYPE_MEDIUM_Y = 0;
	public static int SCORES_SCROLL_IMG_TYPE_HARD_WIDTH = 0;
	public static int SCORES_SCROLL_IMG_TYPE_HARD_HEIGHT = 0;
	public static int SCORES_SCROLL_IMG_TYPE_HARD_X = 0;
	public static int SCORES_SCROLL_IMG_TYPE_HARD_Y = 0;
	public static int SCORES_SCROLL_HEIGHT = 0;
	/**
	 * init does not set SCORES_SCROLL_WIDTH as a literal. It computes it from
	 * SCORES_SCROLL_IMG_BG_WIDTH plus SCORES_SCROLL_IMG_X plus a small per-layout margin, so it
	 * follows those two values.
	 */
	public static int SCORES_SCROLL_WIDTH = 0;
	public static int SCORES_SCROLL_LEFT = 0;
	public static int SCORES_SCROLL_TOP = 0;
	// help scene
	public static int HELP_BACK_X = 0;
	public static int HELP_BACK_Y = 0;
	public static int HELP_BACK_W = 0;
	public static int HELP_BACK_H = 0;
	/**
	 * Set to 14 for 320x480, 16 for both 800x480 and 854x480, and 17 for 1024x600.
	 */
	public static int HELP_SCROLL_TEXT_SIZE = 0;
	public static int HELP_SCROLL_WIDTH = 0;
	public static int HELP_SCROLL_HEIGHT = 0;
	public static int HELP_SCROLL_TOP = 0;
	public static int HELP_SCROLL_LEFT = 0;
	/**
	 * Six numbered width/height pairs follow, the same count as the six RULES_PIC constants once
	 * the NON_TOUCH variants are left out.
	 */
	public static int HELP_SCROLL_WIDTH1 = 0;
	public static int HELP_SCROLL_IMG_HEIGHT1 = 0;
	public static int HELP_SCROLL_WIDTH2 = 0;
	public static int HELP_SCROLL_IMG_HEIGHT2 = 0;
	public static int HELP_SCROLL_WIDTH3 = 0;
	public static int HELP_SCROLL_IMG_HEIGHT3 = 0;
	public static int HELP_SCROLL_WIDTH4 = 0;
	public static int HELP_SCROLL_IMG_HEIGHT4 = 0;
	public static int HELP_SCROLL_WIDTH5 = 0;
	public static int HELP_SCROLL_IMG_HEIGHT5 = 0;
	public static int HELP_SCROLL_WIDTH6 = 0;
	public static int HELP_SCROLL_IMG_HEIGHT6 = 0;
	public static int HELP_SCROLL_TEXT_HEIGHT = 0;
	public static int HELP_SCROLL_IMG_HEIGHT = 0;
	/**
	 * Within each layout the image offsets (TM1 to TM6) interleave with the seven text offsets
	 * (TEXT_TM1 to TEXT_TM7). Each image offset lies between two consecutive text offsets, giving
	 * a vertical order of text, image, text and so on, ending with text.
	 */
	public static int HELP_SCROLL_IMG_TM1 = 0;
	public static int HELP_SCROLL_IMG_TM2 = 0;
	public static int HELP_SCROLL_IMG_TM3 = 0;
	public static int HELP_SCROLL_IMG_TM4 = 0;
	public static int HELP_SCROLL_IMG_TM5 = 0;
	public static int HELP_SCROLL_IMG_TM6 = 0;
	public static int HELP_SCROLL_IMG_LM1 = 0;
	public static int HELP_SCROLL_IMG_LM2 = 0;
	public static int HELP_SCROLL_IMG_LM3 = 0;
	public static int HELP_SCROLL_IMG_LM4 = 0;
	public static int HELP_SCROLL_IMG_LM5 = 0;
	public static int HELP_SCROLL_IMG_LM6 = 0;
	/**
	 * TEXT_TM1 is 0 in each layout, so the first text block starts at the top of the scroll area.
	 * The seven offsets match the count of RULES_TEXT parts.
	 */
	public static int HELP_SCROLL_TEXT_TM1 = 0;
	public static int HELP_SCROLL_TEXT_TM2 = 0;
	public static int HELP_SCROLL_TEXT_TM3 = 0;
	public static int HELP_SCROLL_TEXT_TM4 = 0;
	public static int HELP_SCROLL_TEXT_TM5 = 0;
	public static int HELP_SCROLL_TEXT_TM6 = 0;
	public static int HELP_SCROLL_TEXT_TM7 = 0;
	// Game scene
	public static int GAME_LEFT_CORNER = 0;
	/**
	 * The board origin pairs with GAME_SHAG_X/Y and GAME_PADDING_X/Y. At 320x480 these are (105,
	 * 44) with 37 and 0, and at 800x480 they are (209, 92) with 51 and 1.
	 */
	public static int GAME_TOP_CORNER = 0;
	public static int GAME_SHAG_X = 0;
	public static int GAME_PADDING_X = 0;
	public static int GAME_SHAG_Y = 0;
	public static int GAME_PADDING_Y = 0;
	// fat and tall
	public static int GAME_FAT_X = 0;
	public static int GAME_FAT_Y = 0;
	public static int GAME_TALL_X = 0;
	public static int GAME_TALL_Y = 0;
	public static int GAME_FOX_X = 0;
	public static int GAME_FOX_Y = 0;
	// menu, full, reload, help, plate
	public static int GAME_MENU_X = 0;
	public static int GAME_MENU_Y = 0;
	public static int GAME_FULL_X = 0;
	public static int GAME_FULL_Y = 0;
	public static int GAME_RELOAD_X = 0;
	public static int GAME_RELOAD_Y = 0;
	public static int GAME_HELP_X = 0;
	public static int GAME_HELP_Y = 0;		
	public static int GAME_PLATE_X = 0;
	public static int GAME_PLATE_Y = 0;
	// goose numbers
	public static int GAME_YELLOW_NUM_0_X = 0;
	/**
	 * Slot 1 is placed to the left of slot 0 at the same height: 23 pixels left at 320x480 (61 vs
	 * 38) and 32 pixels left at 800x480 (274 vs 242).
	 */
	public static int GAME_YELLOW_NUM_0_Y = 0;	
	public static int GAME_YELLOW_NUM_1_X = 0;
	public static int GAME_YELLOW_NUM_1_Y = 0;
	// timer
	public static int GAME_TIME_INACTIVE_X = 0;
	/**
	 * Four digit slots with a colon between slots 1 and 2, ordered left to right by x.
	 * GAME_TIME_INACTIVE_X equals GAME_TIME_0_X in each layout, so that item starts where the
	 * first digit does.
	 */
	public static int GAME_TIME_INACTIVE_Y = 0;	
	public static int GAME_TIME_COLON_X = 0;
	public static int GAME_TIME_COLON_Y = 0;	
	public static int GAME_TIME_0_X = 0;
	public static int GAME_TIME_0_Y = 0;	
	public static int GAME_TIME_1_X = 0;
	public static int GAME_TIME_1_Y = 0;	
	public static int GAME_TIME_2_X = 0;
	public static int GAME_TIME_2_Y = 0;	
	public static int GAME_TIME_3_X = 0;
	public static int GAME_TIME_3_Y = 0;
	
		/**
		 * init does not touch this, so it is the same for all screen sizes.
		 */
		public static String APP_WAY  = "market://details?id=com.zalrevex.foxAndGeese";
	/**
	 * Both folders start as gfx480/, matching the 320x480 branch. In the 854x480 and 1024x600
	 * branches IMG_PATH gets its own folder while IMG_PATH_COMMON stays on gfx800/.
	 */
	public static String IMG_PATH = "gfx480/";
	public static String IMG_PATH_COMMON = "gfx480/";
	
	
	/**
	 * Selects one of four hard-coded layouts by exact pixel match, either orientation accepted,
	 * and writes its values into the static fields. There is no scaling: 320x480, 480x800, 480x854
	 * and 600x1024 each have a literal table. 240x320 reuses 320x480, and any size not listed,
	 * such as 720x1280, falls through to the 600x1024 table. Only fields assigned in the chosen
	 * branch change. SCORESCOUNT, APP_WAY and the rules constants are never touched.
	 */
	public static void init(int w, int h) {
		// Logs the raw size. For a fallback or 240x320 size this line runs twice, first with the
		// real size and then with the substituted one from the recursive call.
		System.out.println("W = " + w + ", H = " + h);
		
		// Both orders are accepted, so a 480x320 landscape report and a 320x480 portrait report
		// pick the same layout.
		if( (w == 320 && h == 480) || (w == 480 && h == 320) ) {
			
			// Whichever order matched, CAMERA_WIDTH gets the shorter side and CAMERA_HEIGHT the
			// longer. The x positions below are not bounded by CAMERA_WIDTH: WINLOSE_RELOAD_X is
			// 408 and ABOUT_RATE_X is 350, both above 320 but below 480.
			CAMERA_WIDTH 	= 320;
			CAMERA_HEIGHT 	= 480;
			
			SPLASH_1_X 	= 10;
			
			SPLASH_2_X 	= 370;
			
			SPLASH_Y 	= 20;
			
			PRE_NEW_TOMENU_X 			= 22;
			PRE_NEW_TOMENU_Y 			= 266;
			
			MENU_START_X 				= 250;
			MENU_START_Y 				= 18;
			MENU_RESUME_X = 121;
			MENU_RESUME_Y = 19;
			MENU_ABOUT_X = 160;
			MENU_ABOUT_X_FULL = 198;
			MENU_ABOUT_Y = 169;
			MENU_SETTINGS_X = 240;
			MENU_SETTINGS_Y = 78;
			MENU_BESTSCORES_X = 148;
			MENU_BESTSCORES_Y = 118;
			MENU_FULLVERSION_X = 257;
			MENU_FULLVERSION_Y = 167;
			MENU_RULES_X = 160;
			MENU_RULES_Y = 77;
			MENU_EXIT_X = 203;
			MENU_EXIT_Y = 229;
			
			// WINLOSE_RELOAD_X at 408 is the rightmost of these, near the 480 edge, while
			// WINLOSE_BACK_X at 15 sits at the opposite edge.
			WINLOSE_BACK_X = 15;
			WINLOSE_BACK_Y = 42;
			WINLOSE_RELOAD_X = 408;
			WINLOSE_RELOAD_Y = 34;
			WINLOSE_FOX_WIN_X = 134;
			WINLOSE_FOX_WIN_Y = 45;
			WINLOSE_FOX_LOSE_X = 145;
			WINLOSE_FOX_LOSE_Y = 13;
			WINLOSE_GEESE_WIN_X = 144;
			WINLOSE_GEESE_WIN_Y = 11;
			WINLOSE_GEESE_LOSE_X = 145;
			WINLOSE_GEESE_LOSE_Y = 11;
			
			ABOUT_MENU_X = 25;
			ABOUT_MENU_Y = 56;
			ABOUT_EMAIL_X = 163;
			ABOUT_EMAIL_Y = 237;
			ABOUT_FB_X = 237;
			ABOUT_FB_Y = 237;
			ABOUT_TWITTER_X = 294;
			ABOUT_TWITTER_Y = 237;
			ABOUT_RATE_X = 350;
			ABOUT_RATE_Y = 237;
			
			EXIT_NO_X = 292;
			EXIT_NO_Y = 161;
			EXIT_YES_X = 213;
			EXIT_YES_Y = 161;
			
			PRE_NEW_EAT_X = 97;
			PRE_NEW_EAT_Y = 115;
			PRE_NEW_WITH_X = 105;
			PRE_NEW_WITH_Y = 97;
			PRE_NEW_WITHTIMER_X = 105;
			PRE_NEW_WITHTIMER_Y = 97;
			PRE_NEW_EASY_X = 189;
			PRE_NEW_EASY_Y = 95;
			PRE_NEW_MEDIUM_X = 162;
			PRE_NEW_MEDIUM_Y = 139;
			PRE_NEW_HARD_X = 181;
			PRE_NEW_HARD_Y = 186;
			PRE_NEW_TEXT_X = 139;
			PRE_NEW_TEXT_Y = 100;
			PRE_NEW_NO_X = 302;
			PRE_NEW_NO_Y = 176;
			PRE_NEW_YES_X = 119;
			PRE_NEW_YES_Y = 176;
			PRE_NEW_OR_TEXT_X = 216;
			PRE_NEW_OR_TEXT_Y = 145;
			PRE_NEW_NET_X = 108;
			PRE_NEW_NET_Y = 181;
			PRE_NEW_LOCAL_X = 135;
			PRE_NEW_LOCAL_Y = 98;
			PRE_NEW_MULTI_X = 127;
			PRE_NEW_MULTI_Y = 178;
			PRE_NEW_SINGLE_X = 130;
			PRE_NEW_SINGLE_Y = 98;
			PRE_NEW_FOX_X = 95;
			PRE_NEW_FOX_Y = 89;
			PRE_NEW_GEESE_X = 263;
			PRE_NEW_GEESE_Y = 79;
			
			SETTINGS_MENU_X = 15;
			SETTINGS_MENU_Y = 49;
			SETTINGS_SOUND_ON_X = 162;
			SETTINGS_SOUND_ON_Y = 74;
			SETTINGS_SOUND_OFF_X = 269;
			SETTINGS_SOUND_OFF_Y = 72;
			SETTINGS_EASY_X = 88;
			SETTINGS_EASY_Y = 167;
			SETTINGS_MEDIUM_X = 185;
			SETTINGS_MEDIUM_Y = 166;
			SETTINGS_HARD_X = 318;
			SETTINGS_HARD_Y = 169;
			SETTINGS_FULL_X = 259;
			SETTINGS_FULL_Y = 213;
			SETTINGS_TIME_ON_X = 153;
			SETTINGS_TIME_ON_Y = 238;
			SETTINGS_TIME_OFF_X = 277;
			SETTINGS_TIME_OFF_Y = 238;			
			
			SCORES_BACK_X = 10;
			SCORES_BACK_Y = 50;
			SCORES_BACK_W = 72;
			SCORES_BACK_H = 34;
			SCORES_YES_W = 77;
			SCORES_YES_H = 46;
			SCORES_NO_W = 60;
			SCORES_NO_H = 44;
			// In this layout the erase button sits just under the back button on the left edge, at
			// (7, 92) under (10, 50). The larger layouts move it to the right side.
			SCORES_ERASE_X = 7;
			SCORES_ERASE_Y = 92;
			SCORES_ERASE_W = 72;
			SCORES_ERASE_H = 34;
			SCORES_SCROLL_IMG_BG_WIDTH = 222;
			SCORES_SCROLL_IMG_BG_HEIGHT = 33;
			SCORES_SCROLL_IMG_X = 23;
			SCORES_SCROLL_IMG_Y = 10;
			SCORES_SCROLL_SHAG = 40;
			SCORES_SCROLL_TEXT_WIDTH = 200;
			SCORES_SCROLL_TEXT_HEIGHT = 33;
			SCORES_SCROLL_TEXT_LM = 28;
			SCORES_SCROLL_TEXT_TM = 18;
			SCORES_SCROLL_TEXT_LM_TIME = 197;
			SCORES_SCROLL_IMG_FOX_WIDTH = 23;
			SCORES_SCROLL_IMG_FOX_X = 0;
			SCORES_SCROLL_IMG_TYPE_EASY_WIDTH = 92;
			SCORES_SCROLL_IMG_TYPE_EASY_HEIGHT = 33;
			SCORES_SCROLL_IMG_TYPE_EASY_X = 218;
			SCORES_SCROLL_IMG_TYPE_EASY_Y = 23;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_WIDTH = 150;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_HEIGHT = 33;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_X = 190;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_Y = 23;
			SCORES_SCROLL_IMG_TYPE_HARD_WIDTH = 109;
			SCORES_SCROLL_IMG_TYPE_HARD_HEIGHT = 33;
			SCORES_SCROLL_IMG_TYPE_HARD_X = 210;
			SCORES_SCROLL_IMG_TYPE_HARD_Y = 23;
			SCORES_SCROLL_HEIGHT = 229;
			// 222 + 23 + 5 gives 250. This must stay after the two fields it reads. If it is moved
			// above them, it uses whatever values they held before this call: 0 on first use, or
			// the previous layout's values.
			SCORES_SCROLL_WIDTH = SCORES_SCROLL_IMG_BG_WIDTH + SCORES_SCROLL_IMG_X + 5;
			SCORES_SCROLL_LEFT = 135;
			SCORES_SCROLL_TOP = 61;	
			
			HELP_BACK_X = 22;
			HELP_BACK_Y = 55;
			HELP_BACK_W = 72;
			HELP_BACK_H = 34;
			HELP_SCROLL_TEXT_SIZE = 14;
			HELP_SCROLL_WIDTH = 272;
			HELP_SCROLL_HEIGHT = 239;
			HELP_SCROLL_TOP = 51;
			HELP_SCROLL_LEFT = 155;
			HELP_SCROLL_WIDTH1 = 249;
			HELP_SCROLL_IMG_HEIGHT1 = 247;
			HELP_SCROLL_WIDTH2 = 41;
			HELP_SCROLL_IMG_HEIGHT2 = 41;
			HELP_SCROLL_WIDTH3 = 100;
			HELP_SCROLL_IMG_HEIGHT3 = 67;
			HELP_SCROLL_WIDTH4 = 106;
			HELP_SCROLL_IMG_HEIGHT4 = 52;
			HELP_SCROLL_WIDTH5 = 122;
			HELP_SCROLL_IMG_HEIGHT5 = 117;
			HELP_SCROLL_WIDTH6 = 121;
			HELP_SCROLL_IMG_HEIGHT6 = 132;
			// Text and image heights of 500 and 300 here become 700 and 400 in the three larger
			// layouts.
			HELP_SCROLL_TEXT_HEIGHT = 500;			
			HELP_SCROLL_IMG_HEIGHT = 300;			
			// Worked order for this layout: text at 0, image at 250, text at 510, image at 560,
			// text at 620, image at 670, and so on up to the last text at 1250. Moving one offset
			// past its neighbour changes the reading order.
			HELP_SCROLL_IMG_TM1 = 250;			
			HELP_SCROLL_IMG_TM2 = 560;			
			HELP_SCROLL_IMG_TM3 = 670;			
			HELP_SCROLL_IMG_TM4 = 800;			
			HELP_SCROLL_IMG_TM5 = 905;			
			HELP_SCROLL_IMG_TM6 = 1100;			
			HELP_SCROLL_IMG_LM1 = 11;			
			HELP_SCROLL_IMG_LM2 = 115;			
			HELP_SCROLL_IMG_LM3 = 86;			
			HELP_SCROLL_IMG_LM4 = 83; 			
			HELP_SCROLL_IMG_LM5 = 75;			
			HELP_SCROLL_IMG_LM6 = 75;			
			HELP_SCROLL_TEXT_TM1 = 0;	
			HELP_SCROLL_TEXT_TM2 = 510;	
			HELP_SCROLL_TEXT_TM3 = 620;	
			HELP_SCROLL_TEXT_TM4 = 750;	
			HELP_SCROLL_TEXT_TM5 = 865;	
			HELP_SCROLL_TEXT_TM6 = 1050;	
			HELP_SCROLL_TEXT_TM7 = 1250;		
			
			// The board starts at (105, 44) with a step value of 37 on both axes and no padding.
			GAME_LEFT_CORNER = 105;
			GAME_TOP_CORNER = 44;
			GAME_SHAG_X = 37;
			GAME_PADDING_X = 0;
			GAME_SHAG_Y = 37;
			GAME_PADDING_Y = 0;
			GAME_FAT_X = 68;
			GAME_FAT_Y = 227;
			GAME_TALL_X = 9;
			GAME_TALL_Y = 196;
			GAME_FOX_X = 383;
			GAME_FOX_Y = 184;
			GAME_MENU_X = 44;
			GAME_MENU_Y = 70;
			GAME_FULL_X = 356;
			GAME_FULL_Y = 62;
			GAME_RELOAD_X = 308;
			GAME_RELOAD_Y = 62;
			GAME_HELP_X = 125;
			GAME_HELP_Y = 62;		
			GAME_PLATE_X = 304;
			GAME_PLATE_Y = 239;		
			GAME_YELLOW_NUM_0_X = 61;
			GAME_YELLOW_NUM_0_Y = 129;	
			GAME_YELLOW_NUM_1_X = 38;
			GAME_YELLOW_NUM_1_Y = 129;	
			// The digits sit at 362 and 377 (15 apart), the colon at 390, and the next digits at
			// 399 and 414 (again 15 apart).
			GAME_TIME_INACTIVE_X = 362;
			GAME_TIME_INACTIVE_Y = 78;
			GAME_TIME_COLON_X = 390;
			GAME_TIME_COLON_Y = 76;		
			GAME_TIME_0_X = 362;
			GAME_TIME_0_Y = 77;	
			GAME_TIME_1_X = 377;
			GAME_TIME_1_Y = 77;	
			GAME_TIME_2_X = 399;
			GAME_TIME_2_Y = 77;	
			GAME_TIME_3_X = 414;
			GAME_TIME_3_Y = 77;	
			
			// Reassigned even though the defaults already match, so switching back to this layout
			// after another init call restores the gfx480/ folders.
			IMG_PATH = "gfx480/";
			IMG_PATH_COMMON = "gfx480/";
			
		} else if( (w == 480 && h == 800) || (w == 800 && h == 480) ) {			
			
			// As in the first branch, CAMERA_WIDTH gets the short side (480) while x positions run
			// up to the long side, for example WINLOSE_RELOAD_X 662.
			CAMERA_WIDTH 	= 480;
			CAMERA_HEIGHT 	= 800;
			
			SPLASH_1_X 	= 10;
			
			SPLASH_2_X 	= 615;
			
			SPLASH_Y 	= 30;		
			
			PRE_NEW_TOMENU_X 			= 26;
			PRE_NEW_TOMENU_Y 			= 391;
			
			MENU_START_X 				= 414;
			MENU_START_Y 				= 27;
			MENU_RESUME_X = 224;
			MENU_RESUME_Y = 26;
			MENU_ABOUT_X = 286;
			MENU_ABOUT_X_FULL = 334;
			MENU_ABOUT_Y = 256;
			MENU_SETTINGS_X = 391;
			MENU_SETTINGS_Y = 114;
			MENU_BESTSCORES_X = 262;
			MENU_BESTSCORES_Y = 178;
			MENU_FULLVERSION_X = 428;
			MENU_FULLVERSION_Y = 250;
			MENU_RULES_X = 286;
			MENU_RULES_Y = 116;
			MENU_EXIT_X = 347;
			MENU_EXIT_Y = 341;
			
			WINLOSE_BACK_X = 18;
			WINLOSE_BACK_Y = 75;
			WINLOSE_RELOAD_X = 662;
			WINLOSE_RELOAD_Y = 63;
			WINLOSE_FOX_WIN_X = 237;
			WINLOSE_FOX_WIN_Y = 68;
			WINLOSE_FOX_LOSE_X = 257;
			WINLOSE_FOX_LOSE_Y = 17;
			WINLOSE_GEESE_WIN_X = 256;
			WINLOSE_GEESE_WIN_Y = 15;
			WINLOSE_GEESE_LOSE_X = 257;
			WINLOSE_GEESE_LOSE_Y = 18;
			
			ABOUT_MENU_X = 26;
			ABOUT_MENU_Y = 72;
			ABOUT_EMAIL_X = 221;
			ABOUT_EMAIL_Y = 357;
			ABOUT_FB_X = 326;
			ABOUT_FB_Y = 357;
			ABOUT_TWITTER_X = 414;
			ABOUT_TWITTER_Y = 357;
			ABOUT_RATE_X = 497;
			ABOUT_RATE_Y = 357;
			
			EXIT_NO_X = 473;
			EXIT_NO_Y = 244;
			EXIT_YES_X = 362;
			EXIT_YES_Y = 244;
			
			
			PRE_NEW_EAT_X = 200;
			PRE_NEW_EAT_Y = 175;
			PRE_NEW_WITH_X = 210;
			PRE_NEW_WITH_Y = 153;
			PRE_NEW_WITHTIMER_X = 210;
			PRE_NEW_WITHTIMER_Y = 153;
			PRE_NEW_EASY_X = 331;
			PRE_NEW_EASY_Y = 149;
			PRE_NEW_MEDIUM_X = 292;
			PRE_NEW_MEDIUM_Y = 211;
			PRE_NEW_HARD_X = 320;
			PRE_NEW_HARD_Y = 275;
			PRE_NEW_TEXT_X = 263;
			PRE_NEW_TEXT_Y = 153;
			PRE_NEW_NO_X = 494;
			PRE_NEW_NO_Y = 268;
			PRE_NEW_YES_X = 227;
			PRE_NEW_YES_Y = 268;
			PRE_NEW_OR_TEXT_X = 370;
			PRE_NEW_OR_TEXT_Y = 220;
			PRE_NEW_NET_X = 215;
			PRE_NEW_NET_Y = 269;
			PRE_NEW_LOCAL_X = 251;
			PRE_NEW_LOCAL_Y = 156;
			PRE_NEW_MULTI_X = 242;
			PRE_NEW_MULTI_Y = 271;
			PRE_NEW_SINGLE_X = 248;
			PRE_NEW_SINGLE_Y = 154;
			PRE_NEW_FOX_X = 203;
			PRE_NEW_FOX_Y = 148;
			PRE_NEW_GEESE_X = 435;
			PRE_NEW_GEESE_Y = 130;
			
			SETTINGS_MENU_X = 24;
			SETTINGS_MENU_Y = 71;
			SETTINGS_SOUND_ON_X = 286;
			SETTINGS_SOUND_ON_Y = 112;
			SETTINGS_SOUND_OFF_X = 449;
			SETTINGS_SOUND_OFF_Y = 113;
			SETTINGS_EASY_X = 175;
			SETTINGS_EASY_Y = 250;
			SETTINGS_MEDIUM_X = 316;
			SETTINGS_MEDIUM_Y = 250;
			SETTINGS_HARD_X = 518;
			SETTINGS_HARD_Y = 254;
			SETTINGS_FULL_X = 431;
			SETTINGS_FULL_Y = 320;	
			SETTINGS_TIME_ON_X = 272;
			SETTINGS_TIME_ON_Y = 358;
			SETTINGS_TIME_OFF_X = 457;
			SETTINGS_TIME_OFF_Y = 358;
			
			SCORES_BACK_X = 40;
			SCORES_BACK_Y = 82;
			SCORES_BACK_W = 98;
			SCORES_BACK_H = 47;
			SCORES_YES_W = 106;
			SCORES_YES_H = 63;
			SCORES_NO_W = 84;
			SCORES_NO_H = 61;
			// Unlike the 320x480 layout, the erase button is at the right (669, 78), opposite the
			// back button at (40, 82), and it is larger at 108x47.
			SCORES_ERASE_X = 669;
			SCORES_ERASE_Y = 78;
			SCORES_ERASE_W = 108;
			SCORES_ERASE_H = 47;
			SCORES_SCROLL_IMG_BG_WIDTH = 331;
			SCORES_SCROLL_IMG_BG_HEIGHT = 37;
			SCORES_SCROLL_IMG_X = 34;
			SCORES_SCROLL_IMG_Y = 10;
			SCORES_SCROLL_SHAG = 45;
			SCORES_SCROLL_TEXT_WIDTH = 220;
			SCORES_SCROLL_TEXT_HEIGHT = 37;
			SCORES_SCROLL_TEXT_LM = 44;
			SCORES_SCROLL_TEXT_TM = 16;
			SCORES_SCROLL_TEXT_LM_TIME = 290;
			SCORES_SCROLL_IMG_FOX_WIDTH = 34;
			SCORES_SCROLL_IMG_FOX_X = 0;
			SCORES_SCROLL_IMG_TYPE_EASY_WIDTH = 137;
			SCORES_SCROLL_IMG_TYPE_EASY_HEIGHT = 47;
			SCORES_SCROLL_IMG_TYPE_EASY_X = 330;
			SCORES_SCROLL_IMG_TYPE_EASY_Y = 37;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_WIDTH = 223;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_HEIGHT = 47;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_X = 287;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_Y = 37;
			SCORES_SCROLL_IMG_TYPE_HARD_WIDTH = 161;
			SCORES_SCROLL_IMG_TYPE_HARD_HEIGHT = 48;
			SCORES_SCROLL_IMG_TYPE_HARD_X = 317;
			SCORES_SCROLL_IMG_TYPE_HARD_Y = 37;
			SCORES_SCROLL_HEIGHT = 353;
			// 331 + 34 + 7 gives 372. The 854x480 branch repeats the same inputs and so gets the
			// same width.
			SCORES_SCROLL_WIDTH = SCORES_SCROLL_IMG_BG_WIDTH + SCORES_SCROLL_IMG_X + 7;
			SCORES_SCROLL_LEFT = 213;
			SCORES_SCROLL_TOP = 93;
			
			HELP_BACK_X = 32;
			HELP_BACK_Y = 75;
			HELP_BACK_W = 128;
			HELP_BACK_H = 67;
			HELP_SCROLL_TEXT_SIZE = 16;
			HELP_SCROLL_WIDTH = 486;
			HELP_SCROLL_HEIGHT = 370;
			HELP_SCROLL_TOP = 79;
			HELP_SCROLL_LEFT = 201;
			HELP_SCROLL_WIDTH1 = 370;
			HELP_SCROLL_IMG_HEIGHT1 = 369;
			HELP_SCROLL_WIDTH2 = 66;
			HELP_SCROLL_IMG_HEIGHT2 = 66;
			HELP_SCROLL_WIDTH3 = 148;
			HELP_SCROLL_IMG_HEIGHT3 = 97;
			HELP_SCROLL_WIDTH4 = 157;
			HELP_SCROLL_IMG_HEIGHT4 = 76;
			HELP_SCROLL_WIDTH5 = 182;
			HELP_SCROLL_IMG_HEIGHT5 = 174;
			HELP_SCROLL_WIDTH6 = 180;
			HELP_SCROLL_IMG_HEIGHT6 = 197;
			HELP_SCROLL_TEXT_HEIGHT = 700;			
			HELP_SCROLL_IMG_HEIGHT = 400;			
			// Same text, image, text ordering as the 320x480 layout, with larger gaps: text at 0,
			// image at 440, text at 860, image at 960, and so on.
			HELP_SCROLL_IMG_TM1 = 440;			
			HELP_SCROLL_IMG_TM2 = 960;			
			HELP_SCROLL_IMG_TM3 = 1160;			
			HELP_SCROLL_IMG_TM4 = 1410;			
			HELP_SCROLL_IMG_TM5 = 1610;			
			HELP_SCROLL_IMG_TM6 = 1950;			
			HELP_SCROLL_IMG_LM1 = 58;			
			HELP_SCROLL_IMG_LM2 = 210;			
			HELP_SCROLL_IMG_LM3 = 168;			
			HELP_SCROLL_IMG_LM4 = 163; 			
			HELP_SCROLL_IMG_LM5 = 152;			
			HELP_SCROLL_IMG_LM6 = 152;			
			HELP_SCROLL_TEXT_TM1 = 0;	
			HELP_SCROLL_TEXT_TM2 = 860;	
			HELP_SCROLL_TEXT_TM3 = 1060;	
			HELP_SCROLL_TEXT_TM4 = 1310;	
			HELP_SCROLL_TEXT_TM5 = 1510;	
			HELP_SCROLL_TEXT_TM6 = 1850;	
			HELP_SCROLL_TEXT_TM7 = 2200;	
			
			// The board starts at (209, 92), with a step value of 51 and padding 1 on both axes.
			GAME_LEFT_CORNER = 209;
			GAME_TOP_CORNER = 92;
			GAME_SHAG_X = 51;
			GAME_PADDING_X = 1;
			GAME_SHAG_Y = 51;
			GAME_PADDING_Y = 1;
			GAME_FAT_X = 102;
			GAME_FAT_Y = 325;
			GAME_TALL_X = 7;
			GAME_TALL_Y = 227;
			GAME_FOX_X = 599;
			GAME_FOX_Y = 227;
			GAME_MENU_X = 35;
			GAME_MENU_Y = 125;
			GAME_FULL_X = 606;		
			GAME_FULL_Y = 109;
			GAME_RELOAD_X = 526;
			GAME_RELOAD_Y = 110;
			GAME_HELP_X = 168;
			GAME_HELP_Y = 109;			
			GAME_PLATE_X = 506;
			GAME_PLATE_Y = 379;		
			GAME_YELLOW_NUM_0_X = 274;
			GAME_YELLOW_NUM_0_Y = 366;	
			GAME_YELLOW_NUM_1_X = 242;
			GAME_YELLOW_NUM_1_Y = 366;			
			// The digits sit at 629 and 656 (27 apart), the colon at 677, and the next digits at
			// 697 and 724 (again 27 apart).
			GAME_TIME_INACTIVE_X = 629;
			GAME_TIME_INACTIVE_Y = 140;
			GAME_TIME_COLON_X = 677;
			GAME_TIME_COLON_Y = 140;		
			GAME_TIME_0_X = 629;
			GAME_TIME_0_Y = 140;	
			GAME_TIME_1_X = 656;
			GAME_TIME_1_Y = 140;	
			GAME_TIME_2_X = 697;
			GAME_TIME_2_Y = 140;	
			GAME_TIME_3_X = 724;
			GAME_TIME_3_Y = 140;	
			
			// Both folders point to gfx800/ for this layout.
			IMG_PATH = "gfx800/";
			IMG_PATH_COMMON = "gfx800/";

		} else if( (w == 480 && h == 854) || (w == 854 && h == 480) ) {
			
			
			// Compared with the 800x480 branch, most x positions here are the 800 value plus 27,
			// which is half of the extra 54 pixels. Examples are MENU_START_X (414 to 441) and
			// GAME_LEFT_CORNER (209 to 236). Items at the right edge add the full 54, for example
			// WINLOSE_RELOAD_X (662 to 716) and SCORES_ERASE_X (669 to 723). Y values are mostly
			// unchanged.
			CAMERA_WIDTH 	= 480;
			// The camera keeps the 480 short side of the 800 layout and only the long side grows,
			// to 854.
			CAMERA_HEIGHT 	= 854;
			
			SPLASH_1_X 	= 10;
			
			SPLASH_2_X 	= 670;
			
			SPLASH_Y 	= 30;		
			
			PRE_NEW_TOMENU_X 			= 26;
			PRE_NEW_TOMENU_Y 			= 391;
			
			MENU_START_X 				= 441;
			MENU_START_Y 				= 27;
			MENU_RESUME_X = 251;
			MENU_RESUME_Y = 26;
			MENU_ABOUT_X = 313;
			MENU_ABOUT_X_FULL = 362;
			MENU_ABOUT_Y = 256;
			MENU_SETTINGS_X = 418;
			MENU_SETTINGS_Y = 114;
			MENU_BESTSCORES_X = 289;
			MENU_BESTSCORES_Y = 178;
			MENU_FULLVERSION_X = 455;
			MENU_FULLVERSION_Y = 250;
			MENU_RULES_X = 313;
			MENU_RULES_Y = 116;
			MENU_EXIT_X = 374;
			MENU_EXIT_Y = 341;
			
			WINLOSE_BACK_X = 18;
			WINLOSE_BACK_Y = 75;
			WINLOSE_RELOAD_X = 716;
			WINLOSE_RELOAD_Y = 63;
			WINLOSE_FOX_WIN_X = 264;
			WINLOSE_FOX_WIN_Y = 68;
			WINLOSE_FOX_LOSE_X = 284;
			WINLOSE_FOX_LOSE_Y = 17;
			WINLOSE_GEESE_WIN_X = 283;
			WINLOSE_GEESE_WIN_Y = 15;
			WINLOSE_GEESE_LOSE_X = 284;
			WINLOSE_GEESE_LOSE_Y = 18;
			
			ABOUT_MENU_X = 26;
			ABOUT_MENU_Y = 72;
			ABOUT_EMAIL_X = 247;
			ABOUT_EMAIL_Y = 357;
			ABOUT_FB_X = 354;
			ABOUT_FB_Y = 357;
			ABOUT_TWITTER_X = 440;
			ABOUT_TWITTER_Y = 357;
			ABOUT_RATE_X = 527;
			ABOUT_RATE_Y = 357;
			
			EXIT_NO_X = 501;
			// One of the y changes against the 800 layout: both exit buttons sit at 240 instead of
			// 244.
			EXIT_NO_Y = 240;
			EXIT_YES_X = 389;
			EXIT_YES_Y = 240;
			
			PRE_NEW_EAT_X = 227;
			PRE_NEW_EAT_Y = 175;
			PRE_NEW_WITH_X = 237;
			PRE_NEW_WITH_Y = 153;
			PRE_NEW_WITHTIMER_X = 237;
			PRE_NEW_WITHTIMER_Y = 153;
			PRE_NEW_EASY_X = 358;
			PRE_NEW_EASY_Y = 149;
			PRE_NEW_MEDIUM_X = 319;
			PRE_NEW_MEDIUM_Y = 211;
			PRE_NEW_HARD_X = 347;
			PRE_NEW_HARD_Y = 275;
			PRE_NEW_TEXT_X = 290;
			PRE_NEW_TEXT_Y = 153;
			PRE_NEW_NO_X = 521;
			PRE_NEW_NO_Y = 268;
			PRE_NEW_YES_X = 254;
			PRE_NEW_YES_Y = 268;
			PRE_NEW_OR_TEXT_X = 397;
			PRE_NEW_OR_TEXT_Y = 220;
			PRE_NEW_NET_X = 242;
			PRE_NEW_NET_Y = 269;
			PRE_NEW_LOCAL_X = 278;
			PRE_NEW_LOCAL_Y = 156;
			PRE_NEW_MULTI_X = 269;
			PRE_NEW_MULTI_Y = 271;
			PRE_NEW_SINGLE_X = 275;
			PRE_NEW_SINGLE_Y = 154;
			PRE_NEW_FOX_X = 230;
			PRE_NEW_FOX_Y = 148;
			PRE_NEW_GEESE_X = 462;
			PRE_NEW_GEESE_Y = 130;
			
			SETTINGS_MENU_X = 24;
			SETTINGS_MENU_Y = 71;
			SETTINGS_SOUND_ON_X = 313;
			SETTINGS_SOUND_ON_Y = 112;
			SETTINGS_SOUND_OFF_X = 476;
			SETTINGS_SOUND_OFF_Y = 113;
			SETTINGS_EASY_X = 202;
			SETTINGS_EASY_Y = 250;
			SETTINGS_MEDIUM_X = 343;
			SETTINGS_MEDIUM_Y = 250;
			SETTINGS_HARD_X = 545;
			SETTINGS_HARD_Y = 254;
			SETTINGS_FULL_X = 458;
			SETTINGS_FULL_Y = 320;	
			SETTINGS_TIME_ON_X = 299;
			SETTINGS_TIME_ON_Y = 358;
			SETTINGS_TIME_OFF_X = 486;
			SETTINGS_TIME_OFF_Y = 358;
			
			SCORES_BACK_X = 40;
			SCORES_BACK_Y = 82;
			SCORES_BACK_W = 98;
			SCORES_BACK_H = 47;
			SCORES_YES_W = 106;
			SCORES_YES_H = 63;
			SCORES_NO_W = 84;
			SCORES_NO_H = 61;
			SCORES_ERASE_X = 723;
			SCORES_ERASE_Y = 78;
			SCORES_ERASE_W = 108;
			SCORES_ERASE_H = 47;
			SCORES_SCROLL_IMG_BG_WIDTH = 331;
			SCORES_SCROLL_IMG_BG_HEIGHT = 37;
			SCORES_SCROLL_IMG_X = 34;
			SCORES_SCROLL_IMG_Y = 10;
			SCORES_SCROLL_SHAG = 45;
			SCORES_SCROLL_TEXT_WIDTH = 220;
			SCORES_SCROLL_TEXT_HEIGHT = 37;
			SCORES_SCROLL_TEXT_LM = 44;
			SCORES_SCROLL_TEXT_TM = 16;
			SCORES_SCROLL_TEXT_LM_TIME = 290;
			SCORES_SCROLL_IMG_FOX_WIDTH = 34;
			SCORES_SCROLL_IMG_FOX_X = 0;
			SCORES_SCROLL_IMG_TYPE_EASY_WIDTH = 137;
			SCORES_SCROLL_IMG_TYPE_EASY_HEIGHT = 47;
			SCORES_SCROLL_IMG_TYPE_EASY_X = 357;
			SCORES_SCROLL_IMG_TYPE_EASY_Y = 37;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_WIDTH = 223;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_HEIGHT = 47;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_X = 314;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_Y = 37;
			SCORES_SCROLL_IMG_TYPE_HARD_WIDTH = 161;
			SCORES_SCROLL_IMG_TYPE_HARD_HEIGHT = 48;
			SCORES_SCROLL_IMG_TYPE_HARD_X = 344;
			SCORES_SCROLL_IMG_TYPE_HARD_Y = 37;
			SCORES_SCROLL_HEIGHT = 353;
			// 331 + 34 + 7 again gives 372, because this layout copies the 800 inputs. Only
			// SCORES_SCROLL_LEFT shifts, from 213 to 240.
			SCORES_SCROLL_WIDTH = SCORES_SCROLL_IMG_BG_WIDTH + SCORES_SCROLL_IMG_X + 7;
			SCORES_SCROLL_LEFT = 240;
			SCORES_SCROLL_TOP = 93;
			
			HELP_BACK_X = 32;
			HELP_BACK_Y = 75;
			HELP_BACK_W = 128;
			HELP_BACK_H = 67;
			HELP_SCROLL_TEXT_SIZE = 16;
			HELP_SCROLL_WIDTH = 486;
			HELP_SCROLL_HEIGHT = 370;
			HELP_SCROLL_TOP = 79;
			HELP_SCROLL_LEFT = 229;
			HELP_SCROLL_WIDTH1 = 370;
			HELP_SCROLL_IMG_HEIGHT1 = 369;
			HELP_SCROLL_WIDTH2 = 66;
			HELP_SCROLL_IMG_HEIGHT2 = 66;
			HELP_SCROLL_WIDTH3 = 148;
			HELP_SCROLL_IMG_HEIGHT3 = 97;
			HELP_SCROLL_WIDTH4 = 157;
			HELP_SCROLL_IMG_HEIGHT4 = 76;
			HELP_SCROLL_WIDTH5 = 182;
			HELP_SCROLL_IMG_HEIGHT5 = 174;
			HELP_SCROLL_WIDTH6 = 180;
			HELP_SCROLL_IMG_HEIGHT6 = 197;
			HELP_SCROLL_TEXT_HEIGHT = 700;			
			HELP_SCROLL_IMG_HEIGHT = 400;			
			HELP_SCROLL_IMG_TM1 = 440;			
			HELP_SCROLL_IMG_TM2 = 960;			
			HELP_SCROLL_IMG_TM3 = 1160;			
			HELP_SCROLL_IMG_TM4 = 1410;			
			HELP_SCROLL_IMG_TM5 = 1610;			
			HELP_SCROLL_IMG_TM6 = 1950;			
			HELP_SCROLL_IMG_LM1 = 58;			
			HELP_SCROLL_IMG_LM2 = 210;			
			HELP_SCROLL_IMG_LM3 = 168;			
			HELP_SCROLL_IMG_LM4 = 163; 			
			HELP_SCROLL_IMG_LM5 = 152;			
			HELP_SCROLL_IMG_LM6 = 152;			
			HELP_SCROLL_TEXT_TM1 = 0;	
			HELP_SCROLL_TEXT_TM2 = 860;	
			HELP_SCROLL_TEXT_TM3 = 1060;	
			HELP_SCROLL_TEXT_TM4 = 1310;	
			HELP_SCROLL_TEXT_TM5 = 1510;	
			HELP_SCROLL_TEXT_TM6 = 1850;	
			HELP_SCROLL_TEXT_TM7 = 2200;			
			
			// The board moves right by 27, from 209 to 236, and keeps the 51 step and padding 1,
			// so the cells are the same size as in the 800 layout.
			GAME_LEFT_CORNER = 236;
			GAME_TOP_CORNER = 92;
			GAME_SHAG_X = 51;
			GAME_PADDING_X = 1;
			GAME_SHAG_Y = 51;
			GAME_PADDING_Y = 1;
			GAME_FAT_X = 129;
			GAME_FAT_Y = 325;
			GAME_TALL_X = 34;
			GAME_TALL_Y = 227;
			GAME_FOX_X = 626;
			GAME_FOX_Y = 227;
			GAME_MENU_X = 62;
			GAME_MENU_Y = 125;
			GAME_FULL_X = 632;		
			GAME_FULL_Y = 109;			
			GAME_RELOAD_X = 555;
			GAME_RELOAD_Y = 111;
			GAME_HELP_X = 197;
			GAME_HELP_Y = 112;			
			GAME_PLATE_X = 533;
			GAME_PLATE_Y = 379;		
			GAME_YELLOW_NUM_0_X = 295;
			GAME_YELLOW_NUM_0_Y = 366;	
			GAME_YELLOW_NUM_1_X = 263;
			GAME_YELLOW_NUM_1_Y = 366;				
			GAME_TIME_INACTIVE_X = 657;
			GAME_TIME_INACTIVE_Y = 140;
			GAME_TIME_COLON_X = 705;
			GAME_TIME_COLON_Y = 140;		
			GAME_TIME_0_X = 657;
			GAME_TIME_0_Y = 140;	
			GAME_TIME_1_X = 684;
			GAME_TIME_1_Y = 140;	
			GAME_TIME_2_X = 725;
			GAME_TIME_2_Y = 140;	
			GAME_TIME_3_X = 752;
			GAME_TIME_3_Y = 140;	
			
			// This layout has its own IMG_PATH folder but reads the common folder from gfx800/.
			// Anything loaded through IMG_PATH_COMMON is shared with the 800 layout.
			IMG_PATH = "gfx854/";
			IMG_PATH_COMMON = "gfx800/";
			
		} else if( (w == 600 && h == 1024) || (w == 1024 && h == 600) ) {
			
			
			// The short side is 600 and the long side 1024. As in the other branches, x positions
			// extend past CAMERA_WIDTH, for example GAME_TIME_3_X 931.
			CAMERA_WIDTH 	= 600;
			CAMERA_HEIGHT 	= 1024;
			
			SPLASH_1_X 	= 20;
			
			SPLASH_2_X 	= 840;
			
			SPLASH_Y 	= 45;		
			
			PRE_NEW_TOMENU_X 			= 45;
			PRE_NEW_TOMENU_Y 			= 489;
			
			MENU_START_X 				= 530;
			MENU_START_Y 				= 67;
			MENU_RESUME_X = 311;
			MENU_RESUME_Y = 67;
			MENU_ABOUT_X = 385;
			MENU_ABOUT_X_FULL = 440;
			MENU_ABOUT_Y = 321;
			MENU_SETTINGS_X = 502;
			MENU_SETTINGS_Y = 157;
			MENU_BESTSCORES_X = 360;
			MENU_BESTSCORES_Y = 231;
			MENU_FULLVERSION_X = 546;
			MENU_FULLVERSION_Y = 311;
			MENU_RULES_X = 385;
			MENU_RULES_Y = 163;
			MENU_EXIT_X = 446;
			MENU_EXIT_Y = 411;
			
			WINLOSE_BACK_X = 36;
			WINLOSE_BACK_Y = 79;
			WINLOSE_RELOAD_X = 824;
			WINLOSE_RELOAD_Y = 63;
			WINLOSE_FOX_WIN_X = 342;
			WINLOSE_FOX_WIN_Y = 136;
			WINLOSE_FOX_LOSE_X = 361;
			WINLOSE_FOX_LOSE_Y = 86;
			WINLOSE_GEESE_WIN_X = 361;
			WINLOSE_GEESE_WIN_Y = 87;
			WINLOSE_GEESE_LOSE_X = 361;
			WINLOSE_GEESE_LOSE_Y = 88;
			
			ABOUT_MENU_X = 23;
			ABOUT_MENU_Y = 75;
			ABOUT_EMAIL_X = 305;
			ABOUT_EMAIL_Y = 472;
			ABOUT_FB_X = 428;
			ABOUT_FB_Y = 472;
			ABOUT_TWITTER_X = 527;
			ABOUT_TWITTER_Y = 472;
			ABOUT_RATE_X = 623;
			ABOUT_RATE_Y = 472;
			
			EXIT_NO_X = 581;
			EXIT_NO_Y = 297;
			EXIT_YES_X = 451;
			EXIT_YES_Y = 297;
			
			PRE_NEW_EAT_X = 290;
			PRE_NEW_EAT_Y = 229;
			PRE_NEW_WITH_X = 302;
			PRE_NEW_WITH_Y = 204;
			PRE_NEW_WITHTIMER_X = 302;
			PRE_NEW_WITHTIMER_Y = 204;
			PRE_NEW_EASY_X = 435;
			PRE_NEW_EASY_Y = 200;
			PRE_NEW_MEDIUM_X = 393;
			PRE_NEW_MEDIUM_Y = 268;
			PRE_NEW_HARD_X = 422;
			PRE_NEW_HARD_Y = 337;
			PRE_NEW_TEXT_X = 367;
			PRE_NEW_TEXT_Y = 211;
			PRE_NEW_NO_X = 590;
			PRE_NEW_NO_Y = 329;
			PRE_NEW_YES_X = 323;
			PRE_NEW_YES_Y = 329;
			PRE_NEW_OR_TEXT_X = 475;
			PRE_NEW_OR_TEXT_Y = 282;
			PRE_NEW_NET_X = 310;
			PRE_NEW_NET_Y = 331;
			PRE_NEW_LOCAL_X = 353;
			PRE_NEW_LOCAL_Y = 210;
			PRE_NEW_MULTI_X = 337;
			PRE_NEW_MULTI_Y = 334;
			PRE_NEW_SINGLE_X = 341;
			PRE_NEW_SINGLE_Y = 210;
			PRE_NEW_FOX_X = 289;
			PRE_NEW_FOX_Y = 198;
			PRE_NEW_GEESE_X = 548;
			PRE_NEW_GEESE_Y = 174;
			
			SETTINGS_MENU_X = 17;
			SETTINGS_MENU_Y = 76;
			SETTINGS_SOUND_ON_X = 391;
			SETTINGS_SOUND_ON_Y = 155;
			SETTINGS_SOUND_OFF_X = 577;
			SETTINGS_SOUND_OFF_Y = 154;
			SETTINGS_EASY_X = 271;
			SETTINGS_EASY_Y = 310;
			SETTINGS_MEDIUM_X = 435;
			SETTINGS_MEDIUM_Y = 304;
			SETTINGS_HARD_X = 652;
			SETTINGS_HARD_Y = 313;
			SETTINGS_FULL_X = 548;
			SETTINGS_FULL_Y = 381;
			SETTINGS_TIME_ON_X = 377;
			SETTINGS_TIME_ON_Y = 427;
			SETTINGS_TIME_OFF_X = 586;
			SETTINGS_TIME_OFF_Y = 427;
			
			SCORES_BACK_X = 44;
			SCORES_BACK_Y = 90;
			SCORES_BACK_W = 138;
			SCORES_BACK_H = 67;
			SCORES_YES_W = 118;
			SCORES_YES_H = 70;
			SCORES_NO_W = 93;
			SCORES_NO_H = 68;
			// The erase button here is 183x97 at (820, 72), much larger than the 138x67 back
			// button.
			SCORES_ERASE_X = 820;
			SCORES_ERASE_Y = 72;
			SCORES_ERASE_W = 183;
			SCORES_ERASE_H = 97;
			SCORES_SCROLL_IMG_BG_WIDTH = 392;
			SCORES_SCROLL_IMG_BG_HEIGHT = 40;
			SCORES_SCROLL_IMG_X = 37;
			SCORES_SCROLL_IMG_Y = 10;
			SCORES_SCROLL_SHAG = 48;
			SCORES_SCROLL_TEXT_WIDTH = 250;
			SCORES_SCROLL_TEXT_HEIGHT = 40;
			SCORES_SCROLL_TEXT_LM = 47;
			SCORES_SCROLL_TEXT_TM = 16;
			SCORES_SCROLL_TEXT_LM_TIME = 344;
			SCORES_SCROLL_IMG_FOX_WIDTH = 37;
			SCORES_SCROLL_IMG_FOX_X = 0;
			SCORES_SCROLL_IMG_TYPE_EASY_WIDTH = 150;
			SCORES_SCROLL_IMG_TYPE_EASY_HEIGHT = 52;
			SCORES_SCROLL_IMG_TYPE_EASY_X = 434;
			SCORES_SCROLL_IMG_TYPE_EASY_Y = 85;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_WIDTH = 246;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_HEIGHT = 52;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_X = 390;
			SCORES_SCROLL_IMG_TYPE_MEDIUM_Y = 85;
			SCORES_SCROLL_IMG_TYPE_HARD_WIDTH = 177;
			SCORES_SCROLL_IMG_TYPE_HARD_HEIGHT = 52;
			SCORES_SCROLL_IMG_TYPE_HARD_X = 420;
			SCORES_SCROLL_IMG_TYPE_HARD_Y = 85;
			SCORES_SCROLL_HEIGHT = 410;
			// 392 + 37 + 8 gives 437.
			SCORES_SCROLL_WIDTH = SCORES_SCROLL_IMG_BG_WIDTH + SCORES_SCROLL_IMG_X + 8;
			SCORES_SCROLL_LEFT = 288;
			SCORES_SCROLL_TOP = 144;
			
			HELP_BACK_X = 47;
			HELP_BACK_Y = 109;
			HELP_BACK_W = 138;
			HELP_BACK_H = 67;
			HELP_SCROLL_TEXT_SIZE = 17;
			HELP_SCROLL_WIDTH = 545;
			HELP_SCROLL_HEIGHT = 405;
			HELP_SCROLL_TOP = 105;
			HELP_SCROLL_LEFT = 306;
			HELP_SCROLL_WIDTH1 = 369;
			HELP_SCROLL_IMG_HEIGHT1 = 367;
			HELP_SCROLL_WIDTH2 = 66;
			HELP_SCROLL_IMG_HEIGHT2 = 66;
			HELP_SCROLL_WIDTH3 = 149;
			HELP_SCROLL_IMG_HEIGHT3 = 97;
			HELP_SCROLL_WIDTH4 = 158;
			HELP_SCROLL_IMG_HEIGHT4 = 76;
			HELP_SCROLL_WIDTH5 = 180;
			HELP_SCROLL_IMG_HEIGHT5 = 174;
			HELP_SCROLL_WIDTH6 = 181;
			HELP_SCROLL_IMG_HEIGHT6 = 198;
			HELP_SCROLL_TEXT_HEIGHT = 700;			
			HELP_SCROLL_IMG_HEIGHT = 400;			
			// Same interleaving rule as the other layouts. Text at 0, image at 420, text at 830
			// and image at 920 start the sequence, which ends with text at 2070.
			HELP_SCROLL_IMG_TM1 = 420;			
			HELP_SCROLL_IMG_TM2 = 920;			
			HELP_SCROLL_IMG_TM3 = 1110;			
			HELP_SCROLL_IMG_TM4 = 1330;			
			HELP_SCROLL_IMG_TM5 = 1510;			
			HELP_SCROLL_IMG_TM6 = 1830;			
			HELP_SCROLL_IMG_LM1 = 83;			
			HELP_SCROLL_IMG_LM2 = 235;			
			HELP_SCROLL_IMG_LM3 = 193;			
			HELP_SCROLL_IMG_LM4 = 188; 			
			HELP_SCROLL_IMG_LM5 = 177;			
			HELP_SCROLL_IMG_LM6 = 177;			
			HELP_SCROLL_TEXT_TM1 = 0;	
			HELP_SCROLL_TEXT_TM2 = 830;	
			HELP_SCROLL_TEXT_TM3 = 1010;	
			HELP_SCROLL_TEXT_TM4 = 1250;	
			HELP_SCROLL_TEXT_TM5 = 1435;	
			HELP_SCROLL_TEXT_TM6 = 1735;	
			HELP_SCROLL_TEXT_TM7 = 2070;			
			
			// The board starts at (252, 76), with a step value of 70 and padding 1 on both axes.
			GAME_LEFT_CORNER = 252;
			GAME_TOP_CORNER = 76;
			GAME_SHAG_X = 70;
			GAME_PADDING_X = 1;
			GAME_SHAG_Y = 70;
			GAME_PADDING_Y = 1;
			GAME_FAT_X = 146;
			GAME_FAT_Y = 414;
			GAME_TALL_X = 20;
			GAME_TALL_Y = 334;
			GAME_FOX_X = 817;
			GAME_FOX_Y = 301;
			GAME_MENU_X = 44;
			GAME_MENU_Y = 124;
			GAME_FULL_X = 779;		
			GAME_FULL_Y = 107;
			GAME_RELOAD_X = 671;
			GAME_RELOAD_Y = 108;
			GAME_HELP_X = 228;
			GAME_HELP_Y = 107;			
			GAME_PLATE_X = 650;
			GAME_PLATE_Y = 457;		
			GAME_YELLOW_NUM_0_X = 344;
			GAME_YELLOW_NUM_0_Y = 460;	
			GAME_YELLOW_NUM_1_X = 313;
			GAME_YELLOW_NUM_1_Y = 460;					
			// The digits sit at 807 and 844 (37 apart), the colon at 879, and the next digits at
			// 895 and 931 (36 apart).
			GAME_TIME_INACTIVE_X = 807;
			GAME_TIME_INACTIVE_Y = 150;
			GAME_TIME_COLON_X = 879;
			GAME_TIME_COLON_Y = 153;		
			GAME_TIME_0_X = 807;
			GAME_TIME_0_Y = 150;	
			GAME_TIME_1_X = 844;
			GAME_TIME_1_Y = 150;	
			GAME_TIME_2_X = 895;
			GAME_TIME_2_Y = 150;	
			GAME_TIME_3_X = 931;
			GAME_TIME_3_Y = 150;	
			
			// As in the 854 branch, IMG_PATH gets its own folder while IMG_PATH_COMMON stays on
			// gfx800/.
			IMG_PATH = "gfx1024/";
			IMG_PATH_COMMON = "gfx800/";
		
		} else if( (w == 240 && h == 320) || (w == 320 && h == 240) ) {
			// A 240x320 screen gets the full 320x480 layout, including CAMERA_WIDTH 320 and
			// CAMERA_HEIGHT 480 and the gfx480/ folders, not values sized to 240x320. The
			// recursion stops after one level because 320x480 matches the first branch.
			init(320, 480);
		}  else {
			// Any unmatched size, larger, smaller or odd-ratio, takes the 600x1024 layout. The
			// recursive call always matches that branch, so it cannot loop.
			init(600, 1024);
		}
		
	}

}
