/*
 * A Swing frame runs a Greek letter-sorting game. On the choice screen the player ticks four
 * letters. Then up to five pictures of those letters shake one at a time until each is clicked
 * into the box of its letter. Tries and successes per letter are kept in a 48-line history file,
 * which is reloaded and rewritten after each recorded answer and can be shown as bars. Background
 * threads animate the shaking, the rising balloons and a help ball, and they share flags such as
 * wait and boxisclicked with the mouse listener. After ten scored answers, a chosen mini-game
 * takes over the frame.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Random;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener
{	 
         public static final String APP_ID = "Wgrlanguage1";
   /**
    * Reader of the history file for the public wrappers and readhistory. The writers in
    * initialiseHistory and Dealwritehistoryfile build their own HistoryData objects. Every
    * instance is an inner object, so all of them fill and read the same outer tries and successes
    * arrays and open the same filenameSt path.
    */
   public final HistoryData history = new HistoryData();

        /**
         * Public wrappers over the shared history object. readHistoryFile reloads the arrays from
         * the file.
         */
        public void readHistoryFile(){ history.readhistoryfile();}
        /**
         * Writes records 1 to maxindex-1 from the arrays, so passing 49 writes all 48 lines.
         */
        public void writeHistoryFile(int maxindex){history.writehistoryfile(maxindex);}
        
  /**
   * Launch parameters read from system properties. This frame only hands them back, unchanged, to
   * AppLauncher.returnToEnLoaderAndExit when the window closes or exitb is pressed.
   */
  private final int level, case1, page, choice, fromwhereLoader, userId; 
	/**
	 * Relative history path, built once from userId: usr 3 gives AGreek/WData1/history3.txt.
	 * HistoryData puts Files/ in front of it before asking DataPaths for the file.
	 */
	String filenameSt;
	private Formatter output; 
	
	/**
	 * Pixels per unit of the 1366x768 design space, set by adjustscreen. findtheposition and
	 * findIconsizes multiply design values by them. The football scene scales from its own
	 * 1024x576 space instead.
	 */
	float  xpixel,ypixel;
	/**
	 * Set to 1 on the choice screen and to 2 when a round starts. The window-closing switch acts
	 * only on these two values.
	 */
	int fromwhere;
	/**
	 * xpos, ypos, xwidth and yheight receive the result of findtheposition, and xIconWidth and
	 * yIconHeight receive that of findIconsizes. Callers read them right after the call, before
	 * the next call overwrites them. screenW and screenH are the frame size computed by
	 * adjustscreen.
	 */
	int fontSize,xpos, ypos, xwidth, yheight,  xIconWidth, yIconHeight ,xball, yball,xballinitial,yballinitial, ballwidth,ballheight,screenW,screenH;
	float ratio;
	/**
	 * tries and successes use indices 1..48: 1..24 for lower-case letters and 25..48 for the same
	 * letters in capitals. boxofpicture, letterofpicture and siraofpicture describe picture slots
	 * 1..5. sellectedletter holds the four ticked letter indices in slots 1..4.
	 */
	int[] 
		tries=new int [49],
  		successes=new int [49], 
		boxofpicture=new int [6],
		letterofpicture=new int [6],
		siraofpicture=new int [6],
		sellectedletter=new int [5];
 	 
	/**
	 * Number of picture slots filled by definethepictures. The play loops run over slots
	 * 1..madepictures.
	 */
	int madepictures;
	
	String[] letter=new String [25];
	String[] letterC=new String [25];
	String[] fon=new String[8];
	
	/**
	 * Pixel x of the home position of each picture slot 1..5.
	 */
	int[] 
		xpicture=new int [6];
	/**
	 * ypicture is the pixel row shared by all pictures. movingpicture is the slot that is shaking
	 * now, letterofmovingpicture is its history record index, and thebox is the box the listener
	 * accepted for it.
	 */
	int     ypicture,
                movingpicture,letterofmovingpicture,thebox;
	/**
	 * xpictureLabel holds a picture's current x while it shakes. xboxpos1 is the pixel left edge
	 * that pictureinplace uses to drop a picture into a box.
	 */
	int[]
		xpictureLabel=new int [  6],
  		ypictureLabel=new int [  6],                
                xboxpos1=new int [6],xboxpos2=new int [6],
                xpictpos1=new int [6],xpictpos2=new int [6];
	int     pictwidth,pictheight;
  	int[] 
		xboxLabel=new int [5];
	int	yboxLabel,boxwidth,
  		boxheight;
	int 
		letterwidth,
		letterheight;
	int[]	xletterLabel2=new int [6];
	int     yletterLabel2,
  		acceptwidth,
		acceptheight,
		allchosenletters;
	int[]	selectedletter = new int[5];
	int picturesinboxes,letter1,
		Sira,Thepic;
	/**
	 * Balloon positions are kept in design units, not pixels. baloonsmove and baloonexplosion pass
	 * them through findtheposition when drawing.
	 */
	int[] xofbaloon=new int[6],yofbaloon=new int[6];
        /**
         * explodebaloon hands the slot of the balloon to burst to the baloonexplosion thread.
         * whichplay is the mini-game choice 1..4. correctanswers counts scored answers across
         * rounds.
         */
        int explodebaloon,whichplay,correctanswers;
	JButton playb,exitb,homeb ,
                instructions1b,historyb,newhistoryb,displayEpilogesb;
	ImageIcon backgroundIcon,circleWIcon,circledotIcon, byeIcon,playIcon,  homeIcon,helpIcon,
  		pictureIcon[][],explainIcon,
  		ballWIcon, ballRIcon,instructionsIcon,
  		letterIcon,letterchoiceIcon,historyletterIcon,correctanswersIcon,boxIcon,accept1Icon,accept2Icon,baloonIcon,
                   boomIcon,
                   tittleplayIcon,choiceplayIcon;
	JLabel backgroundLabel,micraLabel,choicemicraLabel,kefaleaLabel,choicekefaleaLabel,explainLabel,textexplain2Label,explain2Label,
		infoLabel,ballLabel,helpLabel,
  		numsuccessLabel[],letterchoiceLabel[],textletterchoiceLabel[],
                boxLabel[],
  		helpletterLabel,helptextletterLabel,
                pictureLabel[],letterLabel[],textletterLabel[],
                historyletterLabel[],historytextletterLabel[],
                acceptLabel[],acceptLabel2[],
                baloonLabel [],
                correctanswersLabel, textcorrectanswersLabel,playLabel[],textplayLabel[],choiceplayLabel[];
  	

	JPanel
		historyPanel,
                infoPanel,successPanel[],triesPanel[],numsuccessPanel[],backgroundPanel,
                micraPanel,kefaleaPanel,explainPanel;
        /**
         * While wait is set, box, ball and instruction clicks are ignored. boxisclicked ends the
         * shake loop in picturesmove. pictureexist[letter][n] tells whether picture n of a letter
         * exists. baloonisok stops a burst balloon from rising, and gameisover ends baloonsmove.
         */
        boolean
                wait,
                pictureexist[][]=new boolean [25][6],pictureischosen[][]=new boolean [25][6],
                pictureLabelhasmoved[]=new boolean [6],picturehasmoved[]=new boolean [6],
                letterhasbeenchosen[]=new boolean [25],hastakenhelp[]=new boolean[6],clickedwrong[]=new boolean[6],ballisclicked,
                answerisgiven,exit,boxisclicked,firsttime, iswritteninfile,baloonisok[]=new boolean [6],
                micragrammata,gameisover;  
       
	/**
	 * Scanner opened by HistoryData.openfileRead and closed and nulled by closefileRead;
	 * readRecords reads through it.
	 */
	Scanner input;
	/**
	 * The steps run in a fixed order: launch parameters, picture and letter tables, adjustscreen
	 * before any scaled size, frame shown, icons loaded, components created and added, then the
	 * choice screen.
	 */
	public NewFrame()
	{
                // A missing property gives 0. A non-numeric one makes Integer.parseInt throw
                // NumberFormatException out of the constructor.
                level = Integer.parseInt(System.getProperty("lvl", "0"));
                case1 = Integer.parseInt(System.getProperty("case", "0"));
                page  = Integer.parseInt(System.getProperty("page", "0"));
                choice= Integer.parseInt(System.getProperty("choice", "0"));
                fromwhereLoader= Integer.parseInt(System.getProperty("fromwhereLoader", "0"));
                userId= Integer.parseInt(System.getProperty("usr", "0"));
				
				filenameSt= "AGreek/WData1/history" +Integer.toString(userId)+ ".txt";
				fromwhere=1;
                // With DO_NOTHING_ON_CLOSE the close button has no default effect, so
                // windowClosing below decides what happens.
                setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);    
                         addWindowListener(new WindowAdapter()
                          {
                      @Override
                          public void windowClosing(WindowEvent e)
                              {
                              // Both recognised values call the same exit path with the launch
                              // parameters, and exceptions from it are swallowed. Any other
                              // fromwhere value makes the close do nothing.
                              switch(fromwhere){
                                  case 1:try{
                                              AppLauncher.returnToEnLoaderAndExit
            (   Wgrlanguage1.class,  level,   case1,   page,  choice, fromwhereLoader,userId);
                                            }catch( Exception exe){}
                                         break;                                         
                                 case 2:try{
                                              AppLauncher.returnToEnLoaderAndExit
            (   Wgrlanguage1.class,  level,   case1,   page,  choice, fromwhereLoader,userId);
                                            }catch( Exception exe){}
                                         break;
                                     
                              }
                            }
                          });
   		// firsttime makes the first round play the instruction sound. The listener ignores ball
   		// clicks until picturesmove clears it.
   		firsttime=true;
                // Every letter 1..24 starts with pictures 1..5, and the lines below remove the
                // pictures that are not available. Only letter 24 loses picture 2. So any four
                // distinct letters offer at least 2+2+2+1 = 7 pictures under the two-per-letter
                // limit of definethepictures, which is enough for its five slots.
                for( int k=1;k<25;k++){
                    for(int j=1;j<6;j++){
                    pictureexist[k][j]=true;}}
                pictureexist[7][5]=false;
                pictureexist[13][5]=false;
                pictureexist[14][5]=false;
                pictureexist[15][4]=false;
                pictureexist[15][5]=false;
                pictureexist[20][4]=false;
                pictureexist[20][5]=false;
                pictureexist[23][4]=false;
                pictureexist[23][5]=false;
                pictureexist[24][2]=false;
                pictureexist[24][3]=false;
                pictureexist[24][4]=false;
                pictureexist[24][5]=false;
		
                // Lower-case Greek letters in alphabetical order at indices 1..24. These numbers
                // match the letter numbers in pictureexist, the file names and the history
                // records. Index 0 stays null.
                letter[1] ="\u03b1";letter[2] ="\u03b2";letter[3] ="\u03b3";letter[4] ="\u03b4";letter[5] ="\u03b5";letter[6] ="\u03b6";letter[7] ="\u03b7";letter[8] ="\u03b8";
		letter[9] ="\u03b9";letter[10]="\u03ba";letter[11]="\u03bb";letter[12]="\u03bc";letter[13]="\u03bd";letter[14]="\u03be";letter[15]="\u03bf";letter[16]="\u03c0";
		letter[17]="\u03c1";letter[18]="\u03c3";letter[19]="\u03c4";letter[20]="\u03c5";letter[21]="\u03c6";letter[22]="\u03c7";letter[23]="\u03c8";letter[24]="\u03c9";

		// Capital forms at the same indices as letter; they are used whenever micragrammata is
		// false.
		letterC[1] ="\u0391";letterC[2] ="\u0392";letterC[3] ="\u0393";letterC[4] ="\u0394";letterC[5] ="\u0395";letterC[6] ="\u0396";letterC[7] ="\u0397";
                letterC[8] ="\u0398";letterC[9] ="\u0399";letterC[10]="\u039a";letterC[11]="\u039b";letterC[12]="\u039c";letterC[13]="\u039d";letterC[14]="\u039e";
                letterC[15]="\u039f";letterC[16]="\u03a0";letterC[17]="\u03a1";letterC[18]="\u03a3";letterC[19]="\u03a4";letterC[20]="\u03a5";letterC[21]="\u03a6";
                letterC[22]="\u03a7";letterC[23]="\u03a8";letterC[24]="\u03a9";
				//-----------------------------------------------------------------------------------------------------------------
				//calculate the dimentions
				ratio=0.56222546f; //768/1366
				adjustscreen();	
				// The help ball starts at design (90,10) with size 45x45, and ballcount returns it
				// here after each use.
				xballinitial=(int)(90.f*xpixel);yballinitial=(int)(10.f*ypixel);
				ballwidth=(int)(45.f*xpixel);ballheight=(int)(45.f*ypixel);
				// Picture slot k sits at design x 200*k, so slots are 200 units apart. Slot 3 is
				// at 600, which becomes 843 pixels when xpixel is 1.406. The 200-unit hops in
				// ballcount match this spacing.
				for (int k=1;k<6;k++){
					xpicture   [k]=(int)(  (200+(k-1)*200)*xpixel);
					xpictpos1 [k]=xpicture [k];	xpictpos2 [k]=xpicture   [k]+(int)(110*xpixel);}
				
				letterwidth=(int)(80.f*xpixel);letterheight=(int)(44.f*ypixel);
				ypicture=(int)(80.f*ypixel);pictwidth=(int)(150.f*xpixel);pictheight=(int)(140.f*ypixel); 
				// Balloon x positions stay in design units and are scaled only when drawn.
				xofbaloon[1]=130; xofbaloon[2]=350; xofbaloon[3]=550;  xofbaloon[4]=940; xofbaloon[5]=1210; 
				
				// Box k starts at design x 120+300(k-1), giving 120, 420, 720 and 1020. Its letter
				// caption sits 60 units further right at y 640, below the box, which spans y 320
				// to 620.
				for (int k=1;k<5;k++){
					xboxLabel[k]=(int)(120.f*xpixel+ (k-1)*300*xpixel);
					xletterLabel2[k]=(int)(180.f*xpixel+ (k-1)*300*xpixel);
					xboxpos1[k]=xboxLabel[k]+(int)(10*xpixel);xboxpos2[k]=xboxpos1[k]+(int)(170*xpixel);}
				yboxLabel=(int)(320.f*ypixel);boxwidth=(int)(210.f*xpixel);boxheight=(int)(300.f*ypixel);	
                                yletterLabel2=(int)(640.f*ypixel);
				acceptwidth=(int)(40.f*xpixel); acceptheight=(int)(40.f*ypixel);
				// With a null layout, each component shows only where setBounds puts it. The main
				// screens switch by moving components off-screen (x -400, -1000 or -3000) or
				// giving them zero size; they never remove components.
				setSize(screenW,screenH);
                                setLayout( null );setVisible( true );
				//UPLOAD IMAGES-----------------------------------------------------------------------------------------------------------------
               
     backgroundIcon = new ImageIcon
                   ( new ImageIcon("Files/Pic/background.gif").getImage()
                             .getScaledInstance( screenW,   screenH,  Image.SCALE_SMOOTH ));
     // ballWIcon is the ball's normal image; ballRIcon is used while ballcount points at a
     // picture.
     ballWIcon   = new ImageIcon( new ImageIcon("Files/Pic/ballRW.gif")
                             .getImage().getScaledInstance( ballwidth,ballheight, Image.SCALE_SMOOTH ) );
     ballRIcon   = new ImageIcon( new ImageIcon("Files/Pic/ballRR.gif")
                           .getImage().getScaledInstance( ballwidth,ballheight, Image.SCALE_SMOOTH ) );

        // Each findIconsizes call sets xIconWidth and yIconHeight for the getScaledInstance calls
        // after it. An icon therefore takes the size of the nearest call above it, and moving a
        // load past another call changes its size.
        findIconsizes(60,80);
     baloonIcon = new ImageIcon(  new ImageIcon("Files/Pic/baloon.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
        findIconsizes(80,60);
     boomIcon = new ImageIcon(  new ImageIcon("Files/Pic/boom.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
        findIconsizes(75,60);
     byeIcon         = new ImageIcon(  new ImageIcon("Files/Pic/bye.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
     playIcon= new ImageIcon( new ImageIcon("Files/Pic/play.gif").getImage().getScaledInstance(  xIconWidth, yIconHeight,Image.SCALE_SMOOTH ) );
     homeIcon = new ImageIcon(  new ImageIcon("Files/Pic/home.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
        findIconsizes(75,60);
     instructionsIcon = new ImageIcon(  new ImageIcon("Files/Pic/instructions.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
        // letterIcon is assigned twice. The second load, letterbase.gif at 50x40, is the one in
        // use, because letterLabel and helpletterLabel are created after it.
        findIconsizes(letterwidth, letterheight);
     letterIcon = new ImageIcon(  new ImageIcon("Files/Pic/pink.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );

        findIconsizes(100,30);
     letterchoiceIcon = new ImageIcon(  new ImageIcon("Files/Pic/pink.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
        findIconsizes(50,35);
     historyletterIcon = new ImageIcon(  new ImageIcon("Files/Pic/pink.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
      findIconsizes(50,40);
     letterIcon = new ImageIcon(  new ImageIcon("Files/LanPic1/letterbase.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
        findIconsizes(160,30);
     correctanswersIcon = new ImageIcon(  new ImageIcon("Files/Pic/answerpanel.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
        findIconsizes(30,30);
      circleWIcon = new ImageIcon(  new ImageIcon("Files/Pic/circleW.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
      circledotIcon = new ImageIcon(  new ImageIcon("Files/Pic/circledot.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
      //----------------------
        
        findIconsizes(300,30);
      tittleplayIcon = new ImageIcon(  new ImageIcon("Files/Pic/pink.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
      choiceplayIcon = new ImageIcon(  new ImageIcon("Files/Pic/answerpanel.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
        findIconsizes(30,30);
      circleWIcon = new ImageIcon(  new ImageIcon("Files/Pic/circleW.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
      circledotIcon = new ImageIcon(  new ImageIcon("Files/Pic/circledot.gif")
                             .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
               //---------------------
     playb		= new JButton( playIcon);
     exitb		= new JButton( byeIcon);
     homeb		= new JButton( homeIcon);
     // Font sizes scale with xpixel: 18 design points become 25 at xpixel 1.406.
     fontSize =(int)(18 *xpixel);
     historyb=new JButton("ΙΣΤΟΡΙΚΟ");
                   historyb.setFont(new Font("Serif", Font.PLAIN,fontSize) );  
                   historyb.setForeground( Color.blue ); 
                   historyb.addActionListener( this);
      newhistoryb =new JButton( "ΔΙΑΓΡΑΦΗ ΙΣΤΟΡΙΚΟΥ");
                    newhistoryb.setFont(new Font("Serif", Font.PLAIN,fontSize) );  
                    newhistoryb.addActionListener( this);
                       newhistoryb.setForeground(  Color.blue   );  
      displayEpilogesb=new JButton("ΕΠΙΛΟΓΗ ΠΑΙΧΝΙΔΙΟΥ");
                  displayEpilogesb.setFont(new Font("Serif", Font.BOLD,fontSize) );  
                  displayEpilogesb.setForeground( Color.blue ); 
            	  displayEpilogesb.addActionListener( this);
                   displayEpilogesb.setForeground(  Color.blue   );  
                    instructions1b =  new JButton( instructionsIcon);
      //--------------------------------
           		
        	numsuccessPanel=new JPanel[13];
                numsuccessLabel=new JLabel[13];                
                successPanel=new JPanel [13];
                triesPanel=new JPanel [13];
                for (int k=1; k<13;k++){
                        numsuccessPanel[k] = new JPanel();
                        // These sizes are replaced by setBounds in displayHistory and in the
                        // clearing methods.
                        numsuccessPanel[k].setSize( (int)(150*xpixel), (int)(50*ypixel));
                        numsuccessLabel[k] = new JLabel();
                  	numsuccessPanel[k].setBackground(  Color.yellow);
                        successPanel[k] = new JPanel();				
                 	triesPanel[k] = new JPanel();
                        triesPanel[k].setSize( (int)(350*xpixel), (int)(50*ypixel));
                       	successPanel[k].setSize( (int)(350*xpixel), (int)(50*ypixel));
                        successPanel[k].setBackground(  Color.green);
                         triesPanel[k].setBackground(  Color.yellow);	
                }
                
              //LABELS----------------------
              	backgroundLabel = new JLabel( backgroundIcon  );
                ballLabel = new JLabel( ballWIcon  );
                helpLabel=new JLabel(helpIcon); 
                backgroundPanel = new JPanel();
       	
		historyPanel = new JPanel();
                infoPanel = new JPanel();
		infoPanel.setSize( (int)(270*xpixel),  (int)(30*ypixel));
                		fontSize =(int)(20*xpixel);
                infoLabel = new JLabel("ΕΠΙΛΕΞΤΕ 4 ΓΡΑΜΜΑΤΑ");
                        infoLabel.setForeground( Color.blue );
			infoLabel.setHorizontalAlignment(SwingConstants.CENTER);
			infoLabel.setVerticalAlignment(SwingConstants.CENTER);
                			infoLabel.setFont(new Font("Serif", Font.BOLD,fontSize) );
		micraPanel=new JPanel();
                micraPanel.setSize( (int)(270*xpixel),  (int)(40*ypixel));
                micraPanel.setBackground(Color.magenta);
                		fontSize =(int)(22*xpixel);
                micraLabel = new JLabel(" ΜΙΚΡΑ ΓΡΑΜΜΑΤΑ"); 
                        micraLabel.setHorizontalAlignment(SwingConstants.LEFT);
			micraLabel.setVerticalAlignment(SwingConstants.CENTER);
                			micraLabel.setFont(new Font("Serif", Font.BOLD,fontSize) );
                        micraLabel.setForeground( Color.blue );
                // choicemicraLabel starts with the dot icon because micragrammata starts true.
                // mouseClicked keeps the two alphabet labels working as a radio pair by swapping
                // their icons.
                choicemicraLabel = new JLabel( circledotIcon);   
		kefaleaPanel=new JPanel();
                kefaleaPanel.setSize( (int)(270*xpixel),  (int)(40*ypixel));
                kefaleaPanel.setBackground(Color.magenta);
                kefaleaLabel = new JLabel(" ΚΕΦΑΛΑΙΑ ΓΡΑΜΜΑΤΑ"); 
                        kefaleaLabel.setHorizontalAlignment(SwingConstants.LEFT);
			kefaleaLabel.setVerticalAlignment(SwingConstants.CENTER);
                			kefaleaLabel.setFont(new Font("Serif", Font.BOLD,fontSize) );
                        kefaleaLabel.setForeground( Color.blue );
                choicekefaleaLabel = new JLabel(circleWIcon );   
           	explainPanel=new JPanel();
                explainPanel.setSize( (int)(150*xpixel),  (int)(30*ypixel));
                fontSize =(int)(15*xpixel);
                explainLabel = new JLabel("ΕΠΙΤΥΧ. / ΠΡΟΣΠ."); 
                        explainLabel.setHorizontalAlignment(SwingConstants.CENTER);
			explainLabel.setVerticalAlignment(SwingConstants.CENTER);
                			explainLabel.setFont(new Font("Serif", Font.BOLD,fontSize) );                    
                        explainLabel.setForeground( Color.blue );
                // explain2Label is created with this pink image. Reassigning explainIcon later
                // does not change the label.
                explainIcon = new ImageIcon( new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance( (int)(300*xpixel),  (int)(30*ypixel), Image.SCALE_SMOOTH ));
                explain2Label = new JLabel( explainIcon ); 
                	fontSize =(int)(25*xpixel);
                textexplain2Label = new JLabel("ΕΠΙΛΕΞΤΕ ΓΡΑΜΜΑΤΑ");
                        textexplain2Label.setHorizontalAlignment(SwingConstants.CENTER);
			textexplain2Label.setVerticalAlignment(SwingConstants.CENTER);
                			textexplain2Label.setFont(new Font("Serif", Font.BOLD,fontSize) );;
                        textexplain2Label.setForeground( Color.blue );
                  correctanswersLabel = new JLabel( correctanswersIcon  );
                        fontSize =(int)(20*xpixel);
                textcorrectanswersLabel= new JLabel();
                        textcorrectanswersLabel.setHorizontalAlignment(SwingConstants.CENTER);
			textcorrectanswersLabel.setVerticalAlignment(SwingConstants.CENTER);                   
                         textcorrectanswersLabel.setForeground( Color.blue );
                       textcorrectanswersLabel.setFont(new Font("Serif", Font.BOLD,fontSize) );
                	// textplayLabel[0] is the title and entries 1..4 are the options. Option k
                	// sets whichplay to k. picturesmove starts rockettomoon for 1, footballA1 for
                	// 2 or 3, and nothing for 4.
                	textplayLabel=new JLabel [5];
                for( int k=0;k<5;k++){
                   fontSize =(int)(25*xpixel);
                   textplayLabel[k]=new JLabel();
                       textplayLabel[k].setForeground( Color.blue ); 
                       textplayLabel[k].setHorizontalAlignment(SwingConstants.CENTER);
		       textplayLabel[k].setVerticalAlignment(SwingConstants.CENTER);
        		       textplayLabel[k].setFont(new Font("Serif", Font.BOLD,fontSize) );
                        }
                	textplayLabel[0].setText("ΕΠΙΛΟΓΗ ΠΑΙΧΝΙΔΙΟΥ");
                        textplayLabel[1].setText("Πύραυλος στο φεγγάρι");
                        textplayLabel[2].setText("Εκτέλεση πέναλτι");
                        textplayLabel[3].setText("Απόκρουση πέναλτι"); 
                        textplayLabel[4].setText("Δεν επιλέγω παιχνίδι"); 
                	playLabel=new JLabel [5];
                	playLabel[0] = new JLabel( tittleplayIcon  );
                 for( int k=1;k<5;k++){
                	playLabel[k] = new JLabel( choiceplayIcon  );
                        }
                	choiceplayLabel=new JLabel [5];
                 for( int k=1;k<5;k++){
                	choiceplayLabel[k] = new JLabel( circleWIcon  );
                        }
                // Option 4 is marked from the start, matching whichplay=4 set near the end of the
                // constructor.
                choiceplayLabel [4]. setIcon( circledotIcon );      
                      
      		fontSize =(int)(18*xpixel);	
                
                infoPanel.setBackground( Color.pink );
                // One balloon per picture slot 1..5. A correct unaided answer for a slot bursts
                // that slot's balloon.
                baloonLabel =new JLabel [6];
                 for( int k=1;k<6;k++){
                baloonLabel [k]= new JLabel( baloonIcon  );}
                pictureLabel=new JLabel [6];      
                  for( int k=1;k<6;k++){
                	pictureLabel[k] = new JLabel( );} 

                // Indexed [letter 1..24][picture 1..5]. readpictures fills only the entries chosen
                // for the current round.
                pictureIcon =new ImageIcon [25][6];
               	historyletterLabel=new JLabel  [13];
 		 for( int k=1;k<13;k++){
                historyletterLabel[k] = new JLabel( historyletterIcon  );} 
                 historytextletterLabel=new JLabel  [13];
		 for( int k=1;k<13;k++){
                        historytextletterLabel[k] =  new JLabel( ); 
        		fontSize =(int)(30*xpixel);
                                historytextletterLabel[k].setHorizontalAlignment(SwingConstants.CENTER);
				historytextletterLabel[k].setVerticalAlignment(SwingConstants.CENTER);
                			historytextletterLabel[k].setFont( new Font("Serif", Font.BOLD,fontSize) );
                        historytextletterLabel[k].setForeground(  Color.blue );     
                                  }
                	// accept1Icon marks an unticked letter and accept2Icon a ticked one;
                	// mouseClicked swaps them on acceptLabel.
                	accept1Icon = new ImageIcon( new ImageIcon("Files/Pic/tickoff.gif").getImage().getScaledInstance( acceptwidth,acceptheight, Image.SCALE_SMOOTH ) );
                	accept2Icon = new ImageIcon( new ImageIcon("Files/Pic/tick.gif").getImage().getScaledInstance( acceptwidth,acceptheight, Image.SCALE_SMOOTH ) );
                	// acceptLabel[k] is the tick box under grid letter k, and placeLetters
                	// positions it.
                	acceptLabel=new JLabel  [25];
 		 for( int k=1;k<25;k++){
                	acceptLabel[k] = new JLabel( accept1Icon  );} 
                	acceptLabel2=new JLabel  [8];
 		 for( int k=1;k<8;k++){
                	acceptLabel2[k] = new JLabel( accept1Icon  );} 
                 //boxes with pictures
                       boxIcon = new ImageIcon( new ImageIcon("Files/Pic/box.gif").getImage().getScaledInstance( boxwidth,boxheight, Image.SCALE_SMOOTH ) );
                        boxLabel =new JLabel[5];
			for (int k=1; k<5;k++){
                        boxLabel [k]= new JLabel( boxIcon  );}
                 helpletterLabel=new JLabel(letterIcon);
                  helptextletterLabel=new JLabel();
        		fontSize =(int)(30*xpixel);
                                helptextletterLabel.setHorizontalAlignment(SwingConstants.CENTER);
				helptextletterLabel.setVerticalAlignment(SwingConstants.CENTER);
                			helptextletterLabel.setFont( new Font("Serif", Font.BOLD,fontSize) );
                        helptextletterLabel.setForeground(  Color.blue ); 
                // On the choice screen, labels 1..24 form the letter grid. During play, slots 1..4
                // are reused as the captions under the four boxes.
                letterLabel=new JLabel [25];
                   for( int k=1;k<25;k++){
                	letterLabel[k] =new JLabel( letterIcon ); }
                  textletterLabel=new JLabel [25];
                   for( int k=1;k<25;k++){
                        textletterLabel[k] =  new JLabel( ); 
        		fontSize =(int)(30*xpixel);
                                textletterLabel[k].setHorizontalAlignment(SwingConstants.CENTER);
				textletterLabel[k].setVerticalAlignment(SwingConstants.CENTER);
                			textletterLabel[k].setFont( new Font("Serif", Font.BOLD,fontSize) );
                        textletterLabel[k].setForeground(  Color.blue ); }
                letterchoiceLabel=new JLabel  [5];
 		 for( int k=1;k<5;k++){
                	letterchoiceLabel[k] = new JLabel(letterchoiceIcon );} //ikona gia na epilegontai ta grammata
                	// Captions of the four history pages. Page k passed to displayHistory covers
                	// lower-case letters 1..12, then 13..24, then the same two halves in capitals.
                	String[] text2=new String[5];  
                        text2[1]="α - μ";
                        text2[2]="ν - ω"; 
                        text2[3]="Α - Μ"; 
                        text2[4]="Ν - Ω";
                        	textletterchoiceLabel=new JLabel  [5];
 		 for( int k=1;k<5;k++){
                        textletterchoiceLabel[k] = new JLabel(  );
            fontSize =(int)(30*xpixel);
                                textletterchoiceLabel[k].setHorizontalAlignment(SwingConstants.CENTER);
				textletterchoiceLabel[k].setVerticalAlignment(SwingConstants.CENTER);
                				textletterchoiceLabel[k].setFont( new Font("Serif", Font.BOLD,fontSize) );
                        textletterchoiceLabel[k].setForeground( Color.blue);
			textletterchoiceLabel[k].setText(text2[k]);} 
                        // In a container without a layout, a component added earlier is painted
                        // over components added later. That is why each text label is added before
                        // its image or panel, and backgroundLabel is added last. Reordering these
                        // adds would hide text behind images.
                        for( int k=1;k<5;k++){
                        add( textletterchoiceLabel[k]);
                        textletterchoiceLabel[k].addMouseListener(new theMouseListener());
                	add( letterchoiceLabel[k]);}
                  explainIcon = new ImageIcon( new ImageIcon("Files/LanPic1/figure3.gif").getImage().getScaledInstance( (int)(60*xpixel),  (int)(30*ypixel), Image.SCALE_SMOOTH ) );
                 for( int k=0;k<5;k++){
			add(  textplayLabel[k]);
                        add( playLabel[k]);}
                 for( int k=1;k<5;k++){
			add(choiceplayLabel[k]);
                        choiceplayLabel[k].addMouseListener(new theMouseListener());}
              	add( playb );playb               . addActionListener( this ); // register listener
                add( exitb ); exitb             . addActionListener( this ); // register listener
                add( homeb );homeb             . addActionListener( this ); // register listener
                add(instructions1b);instructions1b.addActionListener(this);
				// successPanel is added before triesPanel, so the green success bar of
				// displayHistory is painted over the yellow or red tries bar. Each count label
				// likewise sits over its panel.
				for( int k=1;k<13;k++){
			add( numsuccessLabel[k]);
                        add( numsuccessPanel[k]);
                        add( successPanel[k]);
                        add(triesPanel[k]);}
				
				 add(helpLabel); helpLabel.addMouseMotionListener(new theMouseListener());helpLabel.addMouseListener(new theMouseListener());
				 for(int k=1;k<25;k++){
                    add(  acceptLabel[k]);
					acceptLabel[k].addMouseListener(new theMouseListener());
                    }
                  for(int k=1;k<8;k++){
                    add(  acceptLabel2[k]);
		   acceptLabel2[k].addMouseListener(new theMouseListener());
                    }
			add( helptextletterLabel);add( helpletterLabel);                       
                 for(int k=1;k<25;k++){
			add( textletterLabel[k]); add( letterLabel[k]);}
                for(int k=1;k<13;k++){//istoriko
                  	add(historytextletterLabel[k]);
        		historytextletterLabel[k].addMouseListener(new theMouseListener());
                        add( historyletterLabel[k]);}
                   for(int k=1;k<5;k++){
                   add( boxLabel [k]);  
                   boxLabel [k].addMouseListener(new theMouseListener());}
                   for(int k=1;k<6;k++){
                   add( pictureLabel [k]); 
                   pictureLabel [k].addMouseListener(new theMouseListener());	}	
                   add(textcorrectanswersLabel);
				add( correctanswersLabel );
                   for(int k=1;k<6;k++){       
                   add(  baloonLabel [k]);}
				   add(historyb);
				   add(newhistoryb);
				   add(displayEpilogesb);
                   add( infoLabel);add( infoPanel);
				   add( micraLabel);add( choicemicraLabel);choicemicraLabel.addMouseListener(new theMouseListener());
				   add( micraPanel );
                                   add( kefaleaLabel);add( choicekefaleaLabel);choicekefaleaLabel.addMouseListener(new theMouseListener());
				   add( kefaleaPanel );
				   add( explainLabel );add( explainPanel );
				   add( textexplain2Label );add( explain2Label );
				 // backgroundPanel and historyPanel come after the controls, so the controls are
				 // painted on top of them. Only ballLabel and backgroundLabel lie lower.
				 add(backgroundPanel     );add (historyPanel);
				 add(ballLabel );ballLabel.addMouseListener(new theMouseListener());
				 add(backgroundLabel    );

				//definition of constants---------------------------------------------------------------------------------------------------------
				micragrammata=true;
                                playb.setEnabled(false);  
				allchosenletters=0; 
                                for(int k=1;k<25;k++){
                                letterhasbeenchosen[k]=false;
                                acceptLabel  [k]. setIcon( accept1Icon );}
                                whichplay=4;
				//confinition for the first screen-----------------------------------------------------------------------------------------------
                               screenForChoices();
                               findtheposition( 10,10,75,60);   
                               playb. setBounds( xpos,ypos, xwidth, yheight);
                               findtheposition( 10,80,75,60);   exitb. setBounds( xpos,ypos, xwidth, yheight);
                               displayEpilogesb.setBounds(0,0,0,0);
                               correctanswers=0;
                               wait=false;
			//--------------------------------------------------------------------	
	}
        /**
         * Sets screenW, screenH, xpixel and ypixel, which are the base of every scaled position
         * and size. ratio is the 768/1366 design aspect.
         */
        public void adjustscreen(){
   ratio=0.56222546f;
Dimension screensizeD = Toolkit.getDefaultToolkit().getScreenSize();
        int  panW=screensizeD.width;int panH=screensizeD.height;
        float panratio=(float) panH/panW;
        float widthperheight=(float) 1366/768;
        // Fits the 1366x768 design area to the screen. It fits by height when the screen is wider
        // than 1366:768 and by width otherwise, then keeps 96% of the height. For example,
        // 1600x800 gives panratio 0.5, so screenH is 800, screenW is (int)(1.7786*800) = 1422
        // and screenH becomes 768, making xpixel about 1.041 and ypixel 1.0.
        if(panratio<ratio){//fix in height  
         screenH= panH;
         screenW=(int)(widthperheight*screenH);
          screenH=(int)( 0.96*screenH);   
         xpixel=(float)screenW/1366;
         ypixel=(float)screenH/768;
        }
        else {//fix in width
         // A screen of 1920x1080 lands here, because panratio 0.5625 is not below 0.56222546.
         // That gives screenW 1920, screenH (int)(0.5622*1920) = 1079 and then
         // (int)(0.96*1079) = 1035, so xpixel is about 1.406 and ypixel about 1.348.
         screenW= panW;         
         screenH=(int)(ratio*screenW);
          screenH=(int)( 0.96*screenH);     
        xpixel=(float)screenW/1366;
         ypixel=(float)screenH/768;     
        }
    
}
         /**
          * Lays the 24 letters out as 4 rows of 6 and writes lower-case or capital text according
          * to micragrammata. Row k, column j holds letter 6(k-1)+j at design (80+90(j-1),
          * 190+110(k-1)), so letter 9 is at (260,300). Its tick box goes 50 design units lower,
          * with the same size.
          */
         public void placeLetters(){                          
                for( int k=1;k<5;k++){
                        for( int j=1;j<7;j++){int p=j+(k-1)*6;
                            int xp=80+(j-1)*90; int yp=190+(k-1)*110;
                if ( micragrammata) textletterLabel[p].setText( letter[p]); 
                else  textletterLabel[p].setText( letterC[p]);
                findtheposition ( xp,yp, 50,40);
                letterLabel[p]. setBounds( xpos, ypos, xwidth, yheight);  
                textletterLabel[p]. setBounds( xpos, ypos, xwidth, yheight);    
                int yp2=(int)(50*ypixel);
                acceptLabel[p]. setBounds(xpos, ypos+yp2, xwidth, yheight);
                }}
            
        }
        /**
         * Each button is tested in turn. The sources differ, so at most one branch runs per event.
         */
        public void actionPerformed( ActionEvent event ){
		  if ( event.getSource() ==  historyb ){
                       // Swaps the play options for the history view. It shows the return button,
                       // reloads the counts from the file and offers the four pages; rows appear
                       // only after a page caption is clicked.
                       clearplaychoices();
		 findtheposition(60,640,250,30);
		 displayEpilogesb.setBounds(xpos,ypos,xwidth,yheight);
		 readhistory(   );
		 displayletterchoices(); 
		   
           		 }
		// Rewrites the history file with 48 zero records.
		if( event.getSource() ==  newhistoryb ){
		 initialiseHistory(2 );
                                 
		}
		// Leaves the history view and shows the play options again.
		if( event.getSource() ==  displayEpilogesb ){
		clearHistoryDisplay(1 );writeplaychoices();
		displayEpilogesb.setBounds(0,0,0,0);
		
		    }
	// clearScreenOfplay re-enables playb and homeb, so they are disabled only after it and after
	// screenForPlay has started the round. picturesmove enables them again when the round ends.
	if( event.getSource() ==  playb  ){
                    fromwhere=2;
                    clearScreenOfplay();
                    screenForPlay();
                    playb. setEnabled(false);
                    homeb. setEnabled(false);
                    ballisclicked=false; 		
		
				 
		}
	// Returns to the choice screen. The ticked letters and the chosen game stay as they were.
	if( event.getSource() ==  homeb  ){
        fromwhere=1;
               screenForChoices();
	}	
	// Same exit path as closing the window, and exceptions are swallowed the same way.
	if( event.getSource() ==  exitb  ){ 
                    try{AppLauncher.returnToEnLoaderAndExit
            ( Wgrlanguage1.class,level,case1,page,choice,fromwhereLoader,userId);
                       } catch( Exception e){}
               		}
	// The instructions sound is refused while another sound or animation has set wait.
	if( !wait){
	if( event.getSource() ==  instructions1b )
         {  giveinstructions instructions3=new giveinstructions();    
            Thread giveinstructions2=new Thread(instructions3);
                    giveinstructions2.start();
            }

        }
	 }/* end actionPerformed */
        	/**
        	 * Converts a design rectangle into pixels in the fields xpos, ypos, xwidth and
        	 * yheight. At 1600x800, where xpixel is about 1.041 and ypixel is 1.0, (10,80,75,60)
        	 * gives xpos 10, ypos 80, xwidth 78 and yheight 60.
        	 */
        	public void findtheposition(int ixpos, int iypos, int ixwidth, int iyheight){
		xpos=    (int) (   ixpos*xpixel);
		ypos=    (int) (   iypos*ypixel);
		xwidth=  (int) (  ixwidth*xpixel);
		yheight= (int) ( iyheight*ypixel);}
        	/**
        	 * Applies the same scaling to an icon size only, writing xIconWidth and yIconHeight
        	 * for the next getScaledInstance to read.
        	 */
        	public void findIconsizes( int ixIconWidth, int iyIconHeight){xIconWidth=(int)(  ixIconWidth*xpixel); yIconHeight=(int)(  iyIconHeight*ypixel);}
		/**
		 * Chooses this round's pictures from the ticked letters. It fills letterofpicture,
		 * siraofpicture and boxofpicture for slots 1..madepictures and marks each pick in
		 * pictureischosen for readpictures. It expects exactly four ticked letters, which the
		 * enabling of playb enforces.
		 */
		public void definethepictures(){
                    int    i3,i4,candidates,pick,
                            possiblenumber[]=new int[21],
                            letterposition[]=new int[21],
                            letterbox[]=new int [21],
                            siracount[]=new int [25];
                boolean choosen[]=new boolean[21]; 
          i3=0;                     
           // Ticked letters are collected in ascending index, and box k belongs to
           // sellectedletter[k]. Ticks on letters 3, 9, 15 and 20 give box 1 to letter 3 and box 4
           // to letter 20.
           for(int k=1; k<25;k++){
               if(letterhasbeenchosen[k] ){
           i3++;
               sellectedletter[i3]=k; }}
           // Clearing letterofpicture is required, because the pick loop fills a slot only while
           // letterofpicture[i3+1] is still 0.
           for( int k=1;k<6;k++){//delete old data
               letterofpicture[k]=0;
               siraofpicture[k]=0;}
          for( int k=1;k<21;k++){
           letterbox[k]=0;}   
              // candidates counts the pool, which holds one entry per existing picture of each
              // chosen letter. Four letters with at most five pictures each give at most 20
              // entries, which is why the arrays have 21 slots.
              candidates=0;//reading which letters has sellected                
            // Each existing picture of each ticked letter becomes one pool entry, recording its
            // letter, picture number and box. Letters 7, 13, 14 and 24 give 4+4+4+1 = 13 entries.
            for(int k=1;k<5;k++){
            i3=sellectedletter[k];                                     
                if (pictureexist[i3][1]){//if exist at least one picture--
                    for(int k2=1;k2<6;k2++){//from how many pictures exist for each letter		
                    if (pictureexist[i3][k2]){ candidates=candidates+1;                            
                       possiblenumber[candidates]=i3;
                       letterposition[candidates]=k2;
                       letterbox[candidates]=k;
             }}}}           
              for(int k1=1;k1<21;k1++){ 
                  choosen[k1]=false;}
                 for( int k=1;k<25;k++){ siracount[k]=0;} 
              Random randomnumber=new Random();
             i3=0; 
        //at most two pictures for every letter
        while((i3<5)&(i3<candidates)){
           // A random pool index is drawn. A draw for an entry already taken, or for a letter that
           // already has two pictures, is discarded and the loop draws again. The loop stops at
           // five slots, or at one slot per entry when the pool holds fewer than five.
           pick=randomnumber .nextInt(candidates)+1;           
           i4 =possiblenumber[pick];
                if ( (!choosen[pick]) & ( siracount[i4] <2) 
                    &&(letterofpicture[i3+1]==0) ){
                    i3++;                 
                    letterofpicture[i3]=i4; 
                    siraofpicture   [i3]=letterposition[pick];
                    choosen         [pick]=true; 
                    pictureischosen[i4][siraofpicture[i3]]=true;
                    siracount[i4]++;                    
                    boxofpicture[i3]=letterbox[pick];
             }}
         madepictures=i3; }//end define pictures
         /**
          * Loads only the pictures marked in pictureischosen and scales them to 150x140 design
          * units. Letter 3, picture 2 is read from Files/LanPic1/L3_2.gif.
          */
         public void readpictures(){
            findIconsizes(150,140);            
            for(  int k=1;k<25;k++){
            String  st1=    "Files/LanPic1/L" + Integer.toString (k);
             	 for( int k2=1;k2<6;k2++){
                      if(pictureischosen[k][k2]){
             String  st2=    st1+ "_" + Integer.toString(k2)+".gif" ;
                pictureIcon[k][k2]= 
                new ImageIcon( new ImageIcon(st2) .getImage().getScaledInstance( xIconWidth,  yIconHeight, Image.SCALE_SMOOTH ) );
          }}}       
         }
   	/**
   	 * Starts one round, and the order matters. pictureischosen is cleared, definethepictures picks
   	 * the pictures, readpictures loads them and the labels are placed. Only then do picturesmove
   	 * and baloonsmove start on their own threads.
   	 */
   	public void imagesrun(){
    		for (int k=1; k<25;k++){
                for (int j=1;j<6;j++) pictureischosen   [k][j]=false;}
                picturesinboxes=0;
                gameisover=false;
                for (int j=1;j<6;j++){
            	      // Per-slot flags are reset for the new round: no help taken, no wrong click,
            	      // and the balloon free to rise.
            	      hastakenhelp[j]=false; clickedwrong[j]=false;baloonisok[j]=true;}
    	      answerisgiven=false;
	      // The previous round's end in picturesmove left wait true; clearing it lets the boxes
	      // take clicks again.
	      wait=false;
	      xball=xballinitial; yball=yballinitial; 
	      definethepictures();
            readpictures();            
	      for (int k=1; k<madepictures+1;k++){ 
                  pictureLabel[k].setIcon( pictureIcon[letterofpicture[k]][siraofpicture[k]] );
              	  pictureLabel[k].setBounds( xpicture[k], ypicture, pictwidth, pictheight);
		  pictureLabelhasmoved[k]=false; 
	       }
	       // Slots 1..4 of the grid labels become box captions, showing sellectedletter[k] under
	       // box k. screenForChoices later restores their grid text through placeLetters.
	       for (int k=1; k<5;k++){
                   int k11=sellectedletter[k];			   
	           if ( micragrammata) textletterLabel[k]. setText( letter[k11]); 
               else  textletterLabel[k]. setText( letterC[k11]);       
                   letterLabel[k]. setBounds( xletterLabel2[k], yletterLabel2, letterwidth, letterheight);  
                   textletterLabel[k]. setBounds( xletterLabel2[k], yletterLabel2, letterwidth, letterheight);}
	       for (int k=1; k<6;k++){ 
               picturehasmoved[k]=false;}

	       // Balloons restart at design y 700 with the unburst image.
	       for (int k=1; k<6;k++){
                yofbaloon[k]=700;  baloonLabel [k]. setIcon( baloonIcon  );}
	      ballLabel. setBounds( xballinitial, yballinitial, ballwidth, ballheight);
	      for ( int k=1; k<5;k++)   boxLabel[k]. setBounds( xboxLabel[k], yboxLabel, boxwidth, boxheight);
	      findtheposition( 10,220,75,60); instructions1b.setBounds(xpos, ypos, xwidth, yheight);
              // instructions1b is disabled while the threads are created and enabled right after
              // they start.
              instructions1b.setEnabled(false);
              picturesmove picturesmove2=new picturesmove();
                    Thread picturesmove3=new Thread(picturesmove2);
                    picturesmove3.start();	
                    baloonsmove baloonsmove2=new baloonsmove();
                    Thread baloonsmove3=new Thread(baloonsmove2); 
                     baloonsmove3.start();	
		instructions1b.setEnabled(true); 
         }
          /**
           * Hides the history rows and page controls. Only kind 1 does anything.
           */
          public void clearHistoryDisplay(int kind){
              if( kind==1){ 
		for (int k=1; k<13;k++){
                 numsuccessPanel[k]. setBounds( -400,0, 50,50);
		 numsuccessLabel [k]. setBounds(-400,0, 50,50);
                 successPanel[k]. setBounds( -400,0, 50,50);
        		triesPanel[k]. setBounds(-400, 0, 50,50);}
                            for (int k=1; k<13;k++){
                        historyletterLabel[k]. setBounds( -1000, 0, 0,0);
			historytextletterLabel[k]. setBounds( -1000, 0, 0,0);}
				explainPanel. setBounds( -1000, 0, 0,0);explainLabel. setBounds( -1000, 0, 0,0);
                                explain2Label. setBounds( -1000, 0, 0,0);textexplain2Label. setBounds( -1000, 0, 0,0);
                        for (int k=1; k<5;k++){
                	letterchoiceLabel[k]. setBounds( -1000, 0, 0,0);
                        textletterchoiceLabel[k]. setBounds( -1000, 0, 0,0);}
          }
         }          
          /**
           * Shrinks the play-screen controls and background to nothing, so that a mini-game's
           * labels, which are added behind them, become visible.
           */
          public void clearbasicscreen(){
          backgroundLabel. setBounds( 0, 0, 0,0); 
		exitb. setBounds( 0, 0, 0,0); playb. setBounds( 0, 0, 0,0); homeb. setBounds( 0, 0, 0,0);instructions1b. setBounds( 0, 0, 0,0);
                ballLabel. setBounds( 0, 0, 0,0);		
	        for (int k=1; k<6;k++){
                 baloonLabel [k]. setBounds( 0, 0, 0,0);} 
	        for (int k=1; k<5;k++){
                 boxLabel [k]. setBounds( 0, 0, 0,0);}
                textcorrectanswersLabel. setBounds( -1000, 0, 0,0);
                correctanswersLabel  . setBounds( -1000, 0, 0,0);
               
              
          }
	/**
	 * Restores the background and the four side buttons after a mini-game and enables playb. The
	 * ticks are still set, so another round can start at once.
	 */
	public void  basicscreen( ){
           backgroundLabel. setBounds( 0, 0, screenW, screenH);
		findtheposition( 10,10,75,60);   playb. setBounds( xpos,ypos, xwidth, yheight);
                findtheposition( 10,80,75,60);   exitb. setBounds( xpos,ypos, xwidth, yheight);
		findtheposition( 10,150,75,60);  homeb. setBounds( xpos,ypos, xwidth, yheight);
                findtheposition( 10,220,75,60);  instructions1b. setBounds( xpos,ypos, xwidth, yheight);
                playb. setEnabled(true);   
               
          }   
	/**
	 * Builds the choice screen. It hides the play and history items, then shows the two
	 * half-screen panels, the history buttons, the alphabet switch, the letter grid with its ticks
	 * and the mini-game options.
	 */
	public void screenForChoices(){
               int yp2=(int)(56*ypixel);
                clearHistoryDisplay(1);
	        textcorrectanswersLabel. setBounds( -1000, 0, 0,0);
                correctanswersLabel. setBounds( 0, 0, 0,0);        
	        for (int k=1; k<6;k++){
                   pictureLabel [k]. setBounds( -1000, 0, 0,0);
                   baloonLabel [k]. setBounds( -1000, 0, 0,0);} 
	        for (int k=1; k<5;k++){
                	letterLabel[k]. setBounds( -1000, 0, 0,0);                      
                        textletterLabel[k]. setBounds( -1000, 0, 0,0);}
                        for (int k=1; k<13;k++){
                         historyletterLabel[k]. setBounds( -1000, 0, 0,0);
			historytextletterLabel[k]. setBounds( -1000, 0, 0,0);}
                        for (int k=1; k<5;k++){
                        letterchoiceLabel[k]. setBounds( -1000, 0, 0,0);
                        textletterchoiceLabel[k]. setBounds( -1000, 0, 0,0);}
                	for ( int k=1; k<5;k++)  boxLabel[k]. setBounds( -1000, 0, 0,0);
                        for (int k=1; k<25;k++){
                        acceptLabel[k]. setBounds( -1000, 0, 0,0);
                      	letterLabel[k]. setBounds( -1000, 0, 0,0);}  
                	helpLabel. setBounds( -1000, 0, 0,0);homeb. setBounds(0, 0,0,0);
                        instructions1b. setBounds( -1000, 0, 0,0);
                // The left half is gray and the right half light gray. Both are painted under the
                // controls because they were added late.
                backgroundPanel. setBounds( 0,0,screenW/2,screenH);backgroundPanel.setBackground(Color.gray);
		historyPanel.setBackground(Color.lightGray);historyPanel. setBounds( screenW/2, 0,screenW/2,screenH);                
                 //istorikopanel
                findtheposition( 740,10,150,30 );historyb. setBounds( xpos, ypos, xwidth, yheight);
                findtheposition(910,10,250,30    );newhistoryb. setBounds( xpos, ypos, xwidth, yheight);
		findtheposition(200,140, 270,30);  infoPanel. setBounds( xpos,ypos, xwidth, yheight);
               infoLabel . setBounds( xpos,ypos, xwidth, yheight);
		findtheposition(200,20, 270,40);  micraPanel. setBounds( xpos,ypos, xwidth, yheight);
               micraLabel . setBounds( xpos,ypos, xwidth, yheight); 
               findtheposition(500,25, 30,30);  choicemicraLabel. setBounds(xpos, ypos, xwidth, yheight);
               findtheposition(200,70, 270,40);  kefaleaPanel. setBounds( xpos,ypos, xwidth, yheight);
               kefaleaLabel . setBounds( xpos,ypos, xwidth, yheight); 
               findtheposition(500,75, 30,30);  choicekefaleaLabel. setBounds(xpos, ypos, xwidth, yheight);
		placeLetters(  );
		clearHistoryDisplay(1 );writeplaychoices(  );
		}
        /**
         * The title sits at design (700,400) and option k at y 400+40k. Option 4 is therefore at y
         * 560, with its round selector at x 1010.
         */
        public void writeplaychoices(  ){
          findtheposition(700,400,300,30);
                  playLabel[0].setBounds(xpos,ypos,xwidth,yheight); textplayLabel[0].setBounds(xpos,ypos,xwidth,yheight);
           for( int k=1;k<5;k++){
              findtheposition(700,400+k*40,300,30);
                  playLabel[k].setBounds(xpos,ypos,xwidth,yheight); textplayLabel[k].setBounds(xpos,ypos,xwidth,yheight);
                  findtheposition(1010,400+k*40,30,30);
                  choiceplayLabel[k].setBounds(xpos,ypos,xwidth,yheight);
          }
      
        }
        public void clearplaychoices(  ){
              for( int k=1;k<5;k++){
          playLabel[k].setBounds(0,0,0,0);textplayLabel[k].setBounds(0,0,0,0);
                  choiceplayLabel[k].setBounds(0,0,0,0);
          }playLabel[0].setBounds(0,0,0,0);textplayLabel[0].setBounds(0,0,0,0);
        }
		/**
		 * Hides the round's pictures and captions, puts the help ball back, and re-enables playb
		 * and homeb. The playb handler disables them again afterwards.
		 */
		public void clearScreenOfplay(){
		for (int k=1; k<6;k++){
                  pictureLabel [k]. setBounds( -1000, 0, 0,0);}
                for (int k=1; k<5;k++){
                  letterLabel[k]. setBounds( -1000, 0, 0,0);   textletterLabel[k]. setBounds( -1000, 0, 0,0);}
		for (int k=1; k<13;k++){
                historyletterLabel[k]. setBounds( -1000, 0, 0,0);
		historytextletterLabel[k]. setBounds( -1000, 0, 0,0);}
                for (int k=1; k<5;k++){
                    letterchoiceLabel[k]. setBounds( -1000, 0, 0,0);
                    textletterchoiceLabel[k]. setBounds( -1000, 0, 0,0);}
                    ballLabel. setBounds( xballinitial, yballinitial, ballwidth, ballheight);
                    playb. setEnabled(true); homeb. setEnabled(true);
	}

	//---------------------------------------------------------------------------------------------------------------------------------------
		public void screenForPlay(){
	// Hides the choice and history screens, shows the background and homeb, then starts the round
	// with imagesrun.
	micraLabel. setBounds( -1000, 0, 0,0);  choicemicraLabel. setBounds( -1000, 0, 0,0);micraPanel. setBounds( -1000, 0, 0,0);
        kefaleaLabel. setBounds( -1000, 0, 0,0);  choicekefaleaLabel. setBounds( -1000, 0, 0,0);kefaleaPanel. setBounds( -1000, 0, 0,0);        
        displayEpilogesb. setBounds( -1000, 0, 0,0);clearHistoryDisplay(1);
          backgroundPanel. setBounds(  -3000, 0, 0,0);historyPanel. setBounds( -3000, 0, 0,0);  
        historyb. setBounds( -400,0,0,0); newhistoryb. setBounds( -400,0,0,0);
		for (int k=1; k<25;k++){
                acceptLabel[k]. setBounds( -1000, 0, 0,0);	
                letterLabel[k]. setBounds( -1000, 0, 0,0);
	        textletterLabel[k]. setBounds( -1000, 0, 0,0);}
	        infoLabel . setBounds( -1000, 0, 0,0);infoPanel. setBounds( -1000, 0, 0,0);
	backgroundLabel. setBounds( 0, 0, screenW, screenH);
	clearplaychoices(   );findtheposition( 10,150,75,60);   homeb. setBounds( xpos,ypos, xwidth, yheight);
	imagesrun(   ); }
	

	/**
	 * Resets all 48 counters and rewrites the file with 48 "0,0" lines, then closes it.
	 */
	public void initialiseHistory(int  kind){
		// Clears every history row and page control from the screen before the counters are reset.
		for (int k=1; k<13;k++){
                 numsuccessPanel[k]. setBounds( -400,0, 50,50);
		 numsuccessLabel [k]. setBounds(-400,0, 50,50);
                 successPanel[k]. setBounds( -400,0, 50,50);
        		triesPanel[k]. setBounds(-400, 0, 50,50);}
		 explainLabel. setBounds(-1000, 0, 0,0);explainPanel. setBounds(-1000, 0, 0,0);
                explain2Label. setBounds(-1000, 0, 0,0);textexplain2Label. setBounds(-1000, 0, 0,0);	
		for (int k=1; k<13;k++){
                historyletterLabel[k]. setBounds( -1000, 0, 0,0);
		historytextletterLabel[k]. setBounds( -1000, 0, 0,0);}
         
		for (int k=1; k<5;k++){
                letterchoiceLabel[k]. setBounds( -1000, 0, 0,0);
                textletterchoiceLabel[k]. setBounds( -1000, 0, 0,0);}
		for (int k=1; k<5;k++){
                letterchoiceLabel[k]. setBounds( -1000, 0, 0,0);}
		for (int k=1; k<49;k++){
                  successes[k]=0; //reset the counters
                  tries[k]=0;}	
		// A new HistoryData truncates or creates the file through Formatter. If opening fails, its
		// output stays null and the 48 addRecord calls write nothing, while the arrays are still
		// zeroed.
		HistoryData historyData1=new  HistoryData(    );	
		historyData1.openfile(    );
		for(int k=1; k<49;k++){
				historyData1.addRecord( 0,0  );}
		historyData1.closefile(  );
	}
	         /**
	          * Reloads the counts from disk, adds one try for the given record (and one success
	          * when result is 1), then rewrites all 48 records. record is the letter index 1..24 of
	          * the moving picture, plus 24 in capitals.
	          */
	         public void Dealwritehistoryfile(int result, int record){
		// Reloading first makes the file the source of the counts. Record 5 holding 3,2 becomes
		// 4,2 after a wrong box (result 2), or 4,3 after a clean placement (result 1). If the file
		// cannot be read, readhistoryfile rewrites it with zeros before the increment.
		history.readhistoryfile(    );
			tries[record]++;
		       if (result==1)successes[record]++;
                   	HistoryData historyData3=new HistoryData(    );	
			historyData3.openfile(    );
		for(int k=1;k<49;k++){
				historyData3.addRecord( tries[k],successes[k]);}
		historyData3.closefile(  );
	}              
        /**
         * Hides the history rows before another page is drawn.
         */
        public void  clearlettersresults(){
		 for (int k=1; k<13;k++){
                 historyletterLabel[k]. setBounds( -1000, 0, 0,0);
		 historytextletterLabel[k]. setBounds( -1000, 0, 0,0);}
		for (int k=1; k<13;k++){
                numsuccessPanel[k]. setBounds(-400, 0, 50,50);
                  numsuccessLabel[k]. setBounds(-400, 0, 50,50);
                  successPanel[k]. setBounds(-400, 0, 50,50);
         		  triesPanel[k]. setBounds(-400, 0, 50,50);}
        }
        /**
         * Shows the heading and the four page captions, 110 design units apart from x 780, so the
         * captions sit at 780, 890, 1000 and 1110.
         */
        public void displayletterchoices(  ){
                findtheposition(815,50,350,30);
                explain2Label. setBounds(xpos, ypos, xwidth, yheight);
		   textexplain2Label. setBounds(xpos, ypos, xwidth, yheight);
                findtheposition(780,90,100,30);
                for (int k=1; k<5;k++){
                letterchoiceLabel[k]. setBounds( xpos,ypos, xwidth, yheight);  
                textletterchoiceLabel[k]. setBounds( xpos,ypos, xwidth, yheight);
                xpos+=(int)(110*xpixel);
                	}}
		/**
		 * historypage 1..4 selects a page. For example, historypage 4 gives k4 2 and capitals, so
		 * row 1 shows letterC[13] and reads record 37 (13 + 24). Lower-case pages use records 1..24 and
		 * capitals use 25..48.
		 */
		public void displayHistory(int historypage ){
		// Each row k is drawn 42 design units below the previous one, starting at y 180. The
		// letter goes at x 720, the count text at 790 and a 350-wide bar at 960.
		findtheposition( 790,140,150,30);
		 explainPanel. setBounds(xpos,ypos,xwidth,yheight);
			explainLabel.setBounds(xpos,ypos,xwidth,yheight);                      
                         int yofpos=(int)(42*ypixel);           
        int fontsize1 =(int)(24*xpixel);
			int k4,k5,k1;
                        boolean micr;
                        if (historypage<3){ micr=true;k4=historypage;}else{ k4=historypage-2;micr=false;}
		for (int k=1; k<13;k++){ 
                k5=k-1;   
                         // k1 = 12(k4-1)+k, so page 2 row 1 is letter 13 and page 1 row 12 is
                         // letter 12.
                         k1=12*(k4-1)+k;  
              	if ( micr)  historytextletterLabel[k]. setText( letter[k1]);
                else historytextletterLabel[k]. setText( letterC[k1]);
				findtheposition(720,180,50,35);
                        historyletterLabel[k]. setBounds( xpos,ypos+k5*yofpos, xwidth, yheight); 
				historytextletterLabel[k]. setBounds(xpos,ypos+k5*yofpos, xwidth, yheight);
		 findtheposition(790,180,150,34);
                 numsuccessPanel[k]. setBounds(xpos,ypos+k5*yofpos, xwidth, yheight);
                  if ( !micr) { k1=24+k1;}
                        numsuccessLabel[k] . setFont(new Font("Serif", Font.BOLD,fontsize1) );
                        numsuccessLabel[k]. setHorizontalAlignment(SwingConstants.CENTER);
				numsuccessLabel[k]. setVerticalAlignment(SwingConstants.CENTER);	
                        numsuccessLabel[k].setForeground(  Color.blue );
                        numsuccessLabel[k].setText(successes[k1]+ " / " + tries[k1] +" ");
                        numsuccessLabel[k].setBounds(xpos, ypos+k5*yofpos, xwidth, yheight); 
		 findtheposition(960,180,350,34);
                 triesPanel[k]. setBounds(xpos,ypos+k5*yofpos, xwidth, yheight);
                 successPanel[k].  setBounds( -1000,0,0,0);
         	 triesPanel[k]. setBackground( Color.yellow);
                 // With no tries, the bar stays yellow and the green bar stays hidden. Otherwise
                 // the bar turns red when some tries failed, and the green bar covers the success
                 // share. For example, 3 of 4 at xpixel 1.0 gives 262 of 350 pixels green and the
                 // rest red.
                 if ( tries[k1]<=0){}else{
                if ( tries[k1]>successes[k1])triesPanel[k]. setBackground( Color.red);
		xwidth=(int)((float)successes[k1]/tries[k1]*xwidth);
                successPanel[k]. setBounds( xpos,ypos+k5*yofpos, xwidth, yheight);
                        }}
		}
		/**
		 * Reloads the arrays; an unreadable file is replaced by zeros.
		 */
		public void readhistory(  ){
		history.readhistoryfile(    );}


        /**
         * Pairs a tries count with a successes count. Both constructors go through the setters.
         */
        class HistoryRecord{
   private int tries,successes;
 
      public HistoryRecord(){this (0,0);}


      
 
      public HistoryRecord(int t, int s){ 
         setTries(t);
         setSuccesses( s);
        }



      
      public void setTries(int t){
          tries=t;
      }
      public int getTries(){ return tries;}



      
      public void setSuccesses(int s){
          successes=s;
      }
      public int getSuccesses(){ return successes;}}  





        /**
         * File access for the history: one Formatter for writing and the outer Scanner input for
         * reading. The file holds one tries,successes line per record, with records 1..48 in
         * order.
         */
        class HistoryData{
   private Formatter output;
   
      /**
       * Opens the file for writing, which Formatter truncates or creates. It returns 0 on success.
       * If anything fails it returns 1 and sets output to null, after which addRecord writes
       * nothing.
       */
      public int openfile(){
          try{ 
              File dataFile = DataPaths.getDataFile("Files/" + filenameSt);
              output = new Formatter(dataFile);
              return 0;
          }           
          catch(Exception e ){ 
              output=null;
              return 1; 
          }
      }

     /**
      * Closing flushes the written lines. Nulling output makes a second close do nothing and stops
      * further addRecord output.
      */
     public void closefile(){
         if (output != null){
            output.close();  
           output=null;  
         } 
      }

      
      
         /**
          * Opens the file as UTF-8 into the outer input field. It returns 0 on success, or 1 with
          * input null when the file is not found.
          */
         public int openfileRead(){
          try{
              File dataFile = DataPaths.getDataFile("Files/" + filenameSt);
              input = new Scanner(dataFile, "UTF-8");
              return 0;
          }           
          catch(FileNotFoundException e ){  
            input=null;
              return 1; 
          }
      }
         
                      


      

         /**
          * Closes and forgets the reader, so a repeated call does nothing.
          */
         public void closefileRead(  ){
            if (input!= null){
               input.close();            
           input=null;     
         } }
         
         //------------------------------------------------
      
         public void readhistoryfile(  ){
        // A missing file is replaced by 48 zero records through initialiseHistory.
        if( openfileRead()==0){  
             readRecords();
           closefileRead();
        }else     initialiseHistory(1  );
        }
        



      //this method writes the records that are in the arrays
           public void writehistoryfile(int nth){ 
            // Writes records 1..nth-1, so nth 49 writes all 48. A failed open leaves output null,
            // and then nothing is written.
            openfile();
            for (int k=1; k<nth;k++)addRecord(tries[k],successes[k]);
             closefile();
            }
        

 
 // this method reads record info from the file
      public void readRecords(){
          // numberofRecord counts non-empty lines, so the fifth such line fills index 5.
          int numberofRecord;
          numberofRecord=0; 
           if (input==null ){initialiseHistory(1);return;}
         while (  input.hasNextLine()){
            String iLine=input.nextLine();
             // Blank lines are skipped without using up a record number.
             if(  iLine.length()==0)continue;
            numberofRecord++;
            int comma_off=iLine.indexOf(',');
            // A non-empty line without a comma still takes its record number but leaves that index
            // unchanged, which keeps the later lines aligned.
            if( comma_off<0)continue;             
            // Fields are trimmed, so 12, 7 reads as tries 12 and successes 7. A non-numeric field
            // makes Integer.parseInt throw NumberFormatException, which is not caught here.
            tries[numberofRecord]= 
                  Integer.parseInt(iLine.substring(0,comma_off).trim());
            successes[numberofRecord]= 
                  Integer.parseInt(iLine.substring(comma_off+1).trim());
         }
         // An empty file is rewritten with zeros.
         if ( numberofRecord==0 )
             initialiseHistory(1);
      }


     // this adds a record in file with 2 fields
      public void  addRecord(    int tries, int successes )
      {
         // The parameters hide the outer arrays of the same names. Each call writes one line, such
         // as 4,2, followed by the platform line separator.
         try{
            if ( output==null)return;
            output.format("%d,%d%n",tries,successes);
         }
         catch(Exception e){            
            JOptionPane.showMessageDialog(null, "ERROR in addRecord:\n"
            + e.toString() );
         }      
      }//end addRecord
     }

        /**
         * One listener class serves every clickable label of the main screens. Each click is
         * checked against all sources in turn.
         */
        class theMouseListener extends MouseInputAdapter 
	  { 
            public theMouseListener() {   
                                  } 

            public void mouseDragged( MouseEvent mouseEvent ){
            }//end mouse moving

           @Override
               public void mouseClicked( MouseEvent mouseEvent ){
                   int box;      
			 for( int k=1;k<5;k++){   
			 // Selecting mini-game option k stores k in whichplay and turns the other three
			 // selectors to the empty circle.
			 if ( mouseEvent.getSource() ==   choiceplayLabel[k] ){
			 whichplay=k;
                         choiceplayLabel[k]. setIcon( circledotIcon);     
                        for( int j=1;j<5;j++){
			 if (k!=j){
			 choiceplayLabel[j]. setIcon(circleWIcon);}
			 }
			 }
			 }
                          for( int k=1;k<5;k++){
                         // Clicking a page caption redraws the history rows for page k.
                         if ( mouseEvent.getSource() ==   textletterchoiceLabel  [k] ){                                   
                                                     clearlettersresults(    ); 
                                                     displayHistory(k ); 	
                         }}				
                         // The help ball responds only after the first-round instruction sound,
                         // and not while wait is set. It sets wait itself, and ballcount clears it
                         // at the end. It also marks every slot as helped, so pictures placed
                         // after this click score nothing and write no success.
                         if( !firsttime){
                         if (mouseEvent.getSource() ==   ballLabel){
                               if( !wait){
                                 wait=true;
                                 ballcount ballcount3=new ballcount();
                                 Thread ballcount4=new Thread(ballcount3);
                         	ballcount4.start();
                                ballisclicked=true; 
                                for(int k=1;k<6;k++){hastakenhelp[k]=true;}
                               
                         }}} 
                         for( int k=1;k<25;k++){
                         // Tick box k toggles letter k. A fifth tick is ignored. Reaching four
                         // ticks enables playb, and any untick disables it again. With ticks on 2,
                         // 5, 8 and 11, clicking 14 changes nothing.
                         if (mouseEvent.getSource() ==   acceptLabel[k]){
                             if(!letterhasbeenchosen[k]){
                                 if( allchosenletters<4){
                                 acceptLabel  [k]. setIcon( accept2Icon); 
                                 allchosenletters++;
                                 letterhasbeenchosen[k]=true;
                                 if( allchosenletters==4)  
                                     playb.setEnabled(true);
                             }}
                             else {acceptLabel  [k]. setIcon( accept1Icon);
                             allchosenletters--;
                             letterhasbeenchosen[k]=false;
                             playb.setEnabled(false);
                             
                              }}}
                        // All four box branches follow the same rule. The right box places the
                        // picture, but it adds to correctanswers only if the picture got no help
                        // and no wrong click before. A wrong box records a failed try for the
                        // letter and marks the picture, so a later correct click still places it
                        // but does not score. Once the picture is placed the boxes take no click
                        // until the next picture shakes.
                        if (!wait&!boxisclicked){
                         // Box clicks are also ignored while wait is set: during the help ball,
                         // during the instructions sound and after the round ends. Setting
                         // boxisclicked on a correct box ends the shake loop in picturesmove,
                         // which then uses thebox.
                         if (mouseEvent.getSource() ==   boxLabel[1]){
                             box=1;
                             if (box ==boxofpicture[movingpicture]){
                                 boxisclicked=true;thebox=box;
                                 if ((!hastakenhelp[ movingpicture])& (!clickedwrong[ movingpicture])){
                                 correctanswers++;
                                 findtheposition( 1180, 10, 160, 30);
                                 correctanswersLabel. setBounds( xpos, ypos, xwidth, yheight);	
		textcorrectanswersLabel.setBounds(xpos,ypos,xwidth,yheight);
                        textcorrectanswersLabel .setText( "ΕΠΙΤΥΧΙΕΣ: "+Integer.toString(correctanswers));                         
			// baloonisok false stops baloonsmove from moving this balloon before the explosion
			// thread redraws it.
			baloonisok[movingpicture]=false;
                        
                         explodebaloon=movingpicture;
               baloonexplosion baloonexplosion2=new baloonexplosion();
                    Thread baloonexplosion3=new Thread(baloonexplosion2);
                        baloonexplosion3.start();
                         }}
			 else{ 
			// A failed try is written at once, so several wrong clicks on the same picture count
			// as several tries.
			Dealwritehistoryfile(2,letterofmovingpicture);
                        clickedwrong[ movingpicture]=true;
                        tryagain tryagain2=new tryagain();
                    Thread tryagain3=new Thread(tryagain2);
                        tryagain3.start();
                    }}
                         if (mouseEvent.getSource() ==   boxLabel[2]){
                             box=2;
                             if (box ==boxofpicture[movingpicture]) {
                                 boxisclicked=true;thebox=box;
                                 if ((!hastakenhelp[ movingpicture])& (!clickedwrong[ movingpicture])){
                                 correctanswers++;
                                 findtheposition( 1180, 10, 160, 30);
                                 correctanswersLabel. setBounds( xpos, ypos, xwidth, yheight);	
		textcorrectanswersLabel.setBounds(xpos,ypos,xwidth,yheight);
                        textcorrectanswersLabel .setText( "ΕΠΙΤΥΧΙΕΣ: "+Integer.toString(correctanswers));                         
			baloonisok[movingpicture]=false;                      
                         explodebaloon=movingpicture;
               baloonexplosion baloonexplosion2=new baloonexplosion();
                    Thread baloonexplosion3=new Thread(baloonexplosion2);
                        baloonexplosion3.start();
                         }}else{
			Dealwritehistoryfile(2,letterofmovingpicture); clickedwrong[movingpicture]=true;
                        tryagain tryagain2=new tryagain();
                    Thread tryagain3=new Thread(tryagain2);
                        tryagain3.start();
                    }}
                         if (mouseEvent.getSource() ==   boxLabel[3]){
                             box=3;
                             if (box ==boxofpicture[movingpicture]) {
                                 boxisclicked=true;thebox=box;
                                 if ((!hastakenhelp[ movingpicture])& (!clickedwrong[ movingpicture])){
                                 correctanswers++;
                                 findtheposition( 1180, 10, 160, 30);
                                 correctanswersLabel. setBounds( xpos, ypos, xwidth, yheight);	
		textcorrectanswersLabel.setBounds(xpos,ypos,xwidth,yheight);
                        textcorrectanswersLabel .setText( "ΕΠΙΤΥΧΙΕΣ: "+Integer.toString(correctanswers));                         
			baloonisok[movingpicture]=false;
                        
                         explodebaloon=movingpicture;
               baloonexplosion baloonexplosion2=new baloonexplosion();
                    Thread baloonexplosion3=new Thread(baloonexplosion2);
                        baloonexplosion3.start();
                         }}else{
			Dealwritehistoryfile(2,letterofmovingpicture);
                        clickedwrong[ movingpicture]=true;
                        tryagain tryagain2=new tryagain();
                    Thread tryagain3=new Thread(tryagain2);
                        tryagain3.start();
                    }}
                          if (mouseEvent.getSource() ==   boxLabel[4]){
                             box=4;
                             if (box ==boxofpicture[movingpicture]) {
                                 boxisclicked=true;thebox=box;
                                 if ((!hastakenhelp[ movingpicture])& (!clickedwrong[ movingpicture])){
                                 correctanswers++;
                                 findtheposition( 1180, 10, 160, 30);
                                 correctanswersLabel. setBounds( xpos, ypos, xwidth, yheight);	
		textcorrectanswersLabel.setBounds(xpos,ypos,xwidth,yheight);
                        textcorrectanswersLabel .setText( "ΕΠΙΤΥΧΙΕΣ: "+Integer.toString(correctanswers));
			baloonisok[movingpicture]=false;
                        
                         explodebaloon=movingpicture;
               baloonexplosion baloonexplosion2=new baloonexplosion();
                    Thread baloonexplosion3=new Thread(baloonexplosion2);
                        baloonexplosion3.start();
                         }}
			 else{
			Dealwritehistoryfile(2,letterofmovingpicture);
                        clickedwrong[ movingpicture]=true;
                        tryagain tryagain2=new tryagain();
                    Thread tryagain3=new Thread(tryagain2);
                        tryagain3.start();
                    }} 
			 } 
                       // Clicking any picture of the round plays its sound, which is named by
                       // letter and picture number like its image.
                       for( int k=1;k<madepictures+1;k++){
                       if (mouseEvent.getSource() ==   pictureLabel[k]){ 
	 Sound.play("Files/WSounds/L"+letterofpicture[k]+"_"+siraofpicture[k]+".wav");                    
	                          }}
	//changing alphabet
			if (mouseEvent.getSource() ==  choicemicraLabel){ 
                            // Switching the alphabet redraws the whole grid text. The ticks stay
                            // on the same letter indices.
                            micragrammata=true;
                            choicemicraLabel. setIcon( circledotIcon );
			    choicekefaleaLabel. setIcon( circleWIcon );
                            placeLetters( );}
			if (mouseEvent.getSource() ==  choicekefaleaLabel){ 
                            micragrammata=false;
                            choicemicraLabel. setIcon( circleWIcon );
			    choicekefaleaLabel. setIcon( circledotIcon );
                            placeLetters( );}
			} 

           public void mouseEntered( MouseEvent mouseEvent ) {}
        public void mouseExited( MouseEvent mouseEvent ) {} 
        public void mousePressed( MouseEvent mouseEvent ) {} 
        public void mouseReleased( MouseEvent mouseEvent ) {}  
}

        /**
         * Plays the instructions sound and holds wait for 2.6 s, so box and ball clicks are
         * ignored meanwhile. The button is disabled for the same time.
         */
        class giveinstructions implements Runnable{
            public void run(  ){
                wait=true;
                instructions1b.setEnabled(false);
                try{
                    Sound.play("Files/WSounds/forhelp1.wav");
                    Thread.sleep(2600);
                    wait=false;
                    instructions1b.setEnabled(true);
                }catch(Exception ex){}
            }}

        //the ball jumps over the pictures that are still in place and shows their letters
        class ballcount implements Runnable{
            /**
             * Runs on its own thread after a ball click and moves the help ball 3*xpixel pixels
             * per frame.
             */
            public void run(  ){
                instructions1b.setEnabled(false);
                float step=3*xpixel;
                try{
                    int start=0;
                    // The first leg skips pictures already in boxes. With slots 1 and 2 moved,
                    // skipped is 2 and target is slot 3.
                    int skipped=emptyplaces(start);
                    int target=start+skipped+1;
                    // The first leg covers 162 design units plus 200 per skipped slot, at 3 units
                    // per frame. With nothing skipped that is about 54 frames at 900/54 = 16 ms
                    // each, so the leg takes about 0.9 s while the ball also drops 25 design
                    // units.
                    int steps=(int)((162+skipped*200)*xpixel/step);
                    float dy=25*ypixel/steps;
                    int delay=900/steps;
                    for (int k=1;k<steps+1;k++){
                        xball=xballinitial+(int)(k*step);
                        yball=yballinitial+(int)(k*dy);
                        ballLabel.setBounds(xball,yball,ballwidth,ballheight);
                        // Four frames before landing, the help letter appears under the target
                        // picture, the ball turns red and the picture's sound plays.
                        if (k==steps-4){
                            int k1=letterofpicture[target];
                            if ( micragrammata) helptextletterLabel.setText(letter[k1]);
                            else helptextletterLabel.setText(letterC[k1]);
                            int xp=(int)(40*xpixel);
                            int yp=(int)(150*ypixel);
                            helpletterLabel.setBounds(xpicture[target]+xp,ypicture+yp,letterwidth,letterheight);
                            helptextletterLabel.setBounds(xpicture[target]+xp,ypicture+yp,letterwidth,letterheight);
                            ballLabel.setIcon(ballRIcon);
                            Sound.play("Files/WSounds/L"+k1+"_"+siraofpicture[target]+".wav");
                        }
                        Thread.sleep(delay);
                    }
                    Thread.sleep(900);
                    int lastplace=madepictures;
                    // Each pass hops to the next unmoved slot. It stops once target is the last
                    // slot. If every slot after target is already in a box, lastplace reaches
                    // madepictures+1 and no hop is drawn.
                    while ((target<madepictures)&(lastplace<madepictures+1)){
                        int xstart=xball;
                        int ystart=yball;
                        int skipped2=emptyplaces(target);
                        int previous=target;
                        target=target+skipped2+1;
                        lastplace=target+emptyplaces(target);
                        // Each hop is an arc split into two halves, each 100 design units per slot
                        // crossed. For a neighbouring slot, halfsteps is 200/6 = 33.3, so the ball
                        // rises 25 design units over 33 frames and falls over 33 more. The last
                        // frame of each half snaps to halfsteps*step, so the halves add up to
                        // exactly the slot distance.
                        float halfsteps=(200+skipped2*200)*xpixel/(2*step);
                        int steps2=(int)halfsteps;
                        float dy2=25*ypixel/steps2;
                        int delay2=900/steps2;
                        if (lastplace<madepictures+1){
                            for (int k=1;k<steps2+1;k++){
                                if (k<steps2) xball=xstart+(int)(k*step);
                                else xball=xstart+(int)(halfsteps*step);
                                yball=ystart-(int)(k*dy2);
                                ballLabel.setBounds(xball,yball,ballwidth,ballheight);
                                Thread.sleep(delay2);
                                // Four frames into each rise, the ball turns white again.
                                if (k==4) ballLabel.setIcon(ballWIcon);
                            }
                        }
                        // The falling half starts from the top height yballinitial rather than
                        // from the ball's current y.
                        int xmiddle=xball;
                        int ytop=yballinitial;
                        if (lastplace<madepictures+1){
                            for (int k=1;k<steps2+1;k++){
                                if (k<steps2) xball=xmiddle+(int)(k*step);
                                else xball=xmiddle+(int)(halfsteps*step);
                                yball=ytop+(int)(k*dy2);
                                ballLabel.setBounds(xball,yball,ballwidth,ballheight);
                                Thread.sleep(delay2);
                                // Five frames before the end of the fall, the letter, the red ball
                                // and the sound for the new target appear.
                                if (k==steps2-5){
                                    int k1=letterofpicture[target];
                                    ballLabel.setIcon(ballRIcon);
                                    Sound.play("Files/WSounds/L"+k1+"_"+siraofpicture[target]+".wav");
                                    if ( micragrammata) helptextletterLabel.setText(letter[k1]);
                                    else helptextletterLabel.setText(letterC[k1]);
                                    int xp=(int)(40*xpixel);
                                    int yp=(int)(150*ypixel);
                                    helpletterLabel.setBounds(xpicture[target]+xp,ypicture+yp,letterwidth,letterheight);
                                    helptextletterLabel.setBounds(xpicture[target]+xp,ypicture+yp,letterwidth,letterheight);
                                }
                            }
                        }
                        Thread.sleep(600);
                    }
                    Thread.sleep(600);
                    // The help letter is hidden and the ball returns to its start.
                    helpletterLabel.setBounds(-1000,0,0,0);
                    helptextletterLabel.setBounds(-1000,0,0,0);
                    ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
                }catch(Exception ex){}
                // These lines also run after an exception in the try block, so wait is cleared and
                // box clicks resume.
                instructions1b.setEnabled(true);
                wait=false;
            }
            //how many pictures after the given place have already moved to a box
            public int emptyplaces(int from){
                // Counts consecutive already-placed slots after from, stopping at the first
                // unplaced one. With slot 4 moved and slot 5 unmoved, emptyplaces(3) is 1.
                int count=0;
                int searching=1;
                for (int k=from+1;(k<madepictures+1)&(searching==1);k++){
                    if (picturehasmoved[k]) count++;
                    else searching=0;
                }
                return count;
            }}

        /**
         * Plays the retry sound on its own thread. The sleep only keeps this thread alive and
         * delays nothing else.
         */
        class tryagain implements Runnable{
            public void run(  ){
                try{
                    Sound.play("Files/Sounds/again.wav");
                    Thread.sleep(1500);
                }catch(Exception ex){}
            }}

        /**
         * Replaces the balloon of the slot held in the shared field explodebaloon with the burst
         * image at its current height, then hides it after 1.5 s.
         */
        class baloonexplosion implements Runnable{
            public void run(  ){
                try{
                    findtheposition(xofbaloon[explodebaloon],yofbaloon[explodebaloon],80,60);
                    baloonLabel[explodebaloon].setIcon(boomIcon);
                    baloonLabel[explodebaloon].setBounds(xpos,ypos,xwidth,yheight);
                    Thread.sleep(1500);
                    baloonLabel[explodebaloon].setBounds(-1000,0,0,0);
                }catch(Exception ex){}
            }}

        /**
         * Every 30 ms, each free balloon rises one design unit and wraps from below -80 back to
         * 700. One cycle is 781 steps, about 23 s. The loop ends when picturesmove sets
         * gameisover.
         */
        class baloonsmove implements Runnable{
            public void run(  ){
                try{
                    while(!gameisover){
                        for (int k=1;k<6;k++){
                            if (baloonisok[k]){
                                yofbaloon[k]=yofbaloon[k]-1;
                                findtheposition(xofbaloon[k],yofbaloon[k],60,80);
                                baloonLabel[k].setBounds(xpos,ypos,xwidth,yheight);
                                if (yofbaloon[k]<-80) yofbaloon[k]=700;
                            }
                        }
                        Thread.sleep(30);
                    }
                }catch(Exception ex){}
            }}

        /**
         * Drives one round. Each picture, in random order, shakes until the right box is clicked,
         * is stacked in that box, plays its sound and is scored. At the end the round unlocks the
         * buttons and may start a mini-game.
         */
        class picturesmove implements Runnable{
            /**
             * Number of pictures already stacked in each box 1..4; pictureinplace uses it to set
             * the height of the next one.
             */
            int[] picturesofbox=new int [5];
            public void run(  ){
                try{
                    // Only the first round plays Files/Sounds/clickmoving.wav, with wait set.
                    // Clearing firsttime also unlocks the help ball in the listener.
                    if (firsttime){
                        instructions1b.setEnabled(false);
                        wait=true;
                        instructions1b.setEnabled(false);
                        Sound.play("Files/Sounds/clickmoving.wav");
                        Thread.sleep(2800);
                        firsttime=false;
                        wait=false;
                        instructions1b.setEnabled(true);
                    }
                    // Shake step of 20 design units, in pixels.
                    int shake=(int)(20*xpixel);
                    for (int k=1;k<5;k++) picturesofbox[k]=0;
                    for (int n=1;n<madepictures+1;n++){
                        // Cleared before each picture so the boxes accept a click for it.
                        boxisclicked=false;
                        int picture=picturetomove();
                        movingpicture=picture;
                        // History record for this picture: its letter index, plus 24 in capitals.
                        // Letter 5 shown in capitals is record 29.
                        letterofmovingpicture=letterofpicture[picture]+(micragrammata?0:24);
                        xpictureLabel[picture]=xpicture[picture];
                        //the picture shakes until a box is clicked
                        while(!boxisclicked){
                            // One cycle is 2 steps left, 4 right and 2 left, so it ends where it
                            // began. Every 200 ms step checks boxisclicked, so a correct click
                            // stops the motion within one step.
                            for (int j=1;j<3;j++){
                                if (!boxisclicked){
                                    xpictureLabel[picture]=xpictureLabel[picture]-shake;
                                    pictureLabel[picture].setBounds(xpictureLabel[picture],ypicture,pictwidth,pictheight);
                                    Thread.sleep(200);}}
                            for (int j=1;j<5;j++){
                                if (!boxisclicked){
                                    xpictureLabel[picture]=xpictureLabel[picture]+shake;
                                    pictureLabel[picture].setBounds(xpictureLabel[picture],ypicture,pictwidth,pictheight);
                                    Thread.sleep(200);}}
                            for (int j=1;j<3;j++){
                                if (!boxisclicked){
                                    xpictureLabel[picture]=xpictureLabel[picture]-shake;
                                    pictureLabel[picture].setBounds(xpictureLabel[picture],ypicture,pictwidth,pictheight);
                                    Thread.sleep(200);}}
                        }
                        // Uses thebox, which the listener set together with boxisclicked.
                        pictureinplace();
                        Thread.sleep(900);
                        Sound.play("Files/WSounds/L"+letterofpicture[picture]+"_"+siraofpicture[picture]+".wav");
                        Thread.sleep(900);
                        // Only a placement with no help and no wrong click records a success. A
                        // wrong click has already recorded its try, and a helped placement adds
                        // nothing more.
                        if ((!hastakenhelp[picture])&(!clickedwrong[picture])){
                            Dealwritehistoryfile(1,letterofmovingpicture);}
                    }
                    Thread.sleep(1000);
                    // Ends baloonsmove and unlocks play and home. It then sets wait, so the boxes,
                    // the ball and the instructions stay idle until the next round's imagesrun.
                    gameisover=true;
                    playb.setEnabled(true);
                    homeb.setEnabled(true);
                    wait=true;
                    instructions1b.setEnabled(false);
                    // correctanswers survives between rounds and is reset only here. With at most
                    // five per round, at least two rounds are needed to exceed 9. The play screen
                    // is cleared before the mini-game labels are added behind it.
                    if ((correctanswers>9)&(whichplay<4)){
                        clearScreenOfplay();
                        clearbasicscreen();
                        if (whichplay==1){
                            rockettomoon rockettomoon2=new rockettomoon();
                            Thread rockettomoon3=new Thread(rockettomoon2);
                            rockettomoon3.start();}
                        if (whichplay==2||whichplay==3){
                            footballA1 football2=new footballA1();
                            Thread football3=new Thread(football2);
                            football3.start();}
                        correctanswers=0;
                    }
                }catch(Exception ex){}
            }
            /**
             * Draws slots until an unplaced one turns up. The caller runs once per slot and places
             * one picture each time, so an unplaced slot always remains.
             */
            public int picturetomove(){
                int found=0;
                int picture=0;
                Random randomnumber=new Random();
                while(found==0){
                    picture=randomnumber.nextInt(madepictures)+1;
                    if (!pictureLabelhasmoved[picture]) found=1;
                }
                return picture;
            }
            /**
             * Stacks pictures upward in a box. At ypixel 1.0 the first goes to y 457, the second
             * 140 higher at 317 and the third at 177, all 30 design units right of the box edge.
             */
            public void pictureinplace(){
                int xp=xboxpos1[thebox]+(int)(20*xpixel);
                int yp=yboxLabel+(int)(137*ypixel)-picturesofbox[thebox]*pictheight;
                pictureLabel[movingpicture].setBounds(xp,yp,pictwidth,pictheight);
                pictureLabelhasmoved[movingpicture]=true;
                picturehasmoved[movingpicture]=true;
                picturesofbox[thebox]++;
            }}

		/**
		 * Rocket game: up to five rockets, launched one by one from the bottom, try to hit a moon
		 * that drifts right. Landed rockets ride along on the moon. The game ends when rocket 5
		 * lands or rises past the top edge, or when the moon reaches the right edge.
		 */
		class rockettomoon implements Runnable{
                    
Random randomnumber=new Random();  
int moondelay;
                float[] ratio2 =new float [6];
			int xofmoon, yofmoon, xofmoonnew,moonwidth,moonheight, rocketWinit,rocketHinit, 
	                allrockets,landingrocket,alllanded,xofrocketinit,yofrocketinit;
			int[] xofrocket=new int [6], yofrocket=new int [6],rocketwidth=new int [6], rocketheight=new int [6];
                	int[] difofx=new int [6],difofy=new int [6];
           boolean endofgame,
		rocketonmoon [] =new boolean [6],rocketisclicked;
		 ImageIcon skyIcon,moonIcon,
                 rocketIcon [][] =new ImageIcon [6][4],
                 rocketonmoonIcon[]=new ImageIcon[6],
                 numIcon[]=new ImageIcon[6];
                 JLabel skyLabel,moonLabel,numberLabel,
                 rocketLabel [] =new JLabel [6];

                         public void run(  ){
                             // Moon step delay of 20..59 ms, chosen at random for each game.
                             moondelay=randomnumber.nextInt(40)+20;
                             allrockets=0;alllanded=0;endofgame=false;
				xofmoon=0;yofmoon=(int)(10*ypixel);
		 moonwidth=(int)(60*xpixel);moonheight=(int)(60*ypixel);
				rocketWinit=(int)(50*xpixel);rocketHinit=(int)(80*ypixel);
				xofrocketinit=(int)(650*xpixel);yofrocketinit=(int)(630*ypixel);
                                // On screens under 650 pixels high, the launch pad is raised to
                                // design y 600.
                                if ( screenH<650){
                                   yofrocketinit=(int)(600*ypixel);}
				for(int k=1;k<6;k++){
                                   rocketonmoon [k]=false;
                                   difofy[k]=0;difofx[k]=0;}
		moonIcon = new ImageIcon( new ImageIcon("Files/Pic/moon.gif").getImage().getScaledInstance( moonwidth,moonheight, Image.SCALE_SMOOTH ) );
                skyIcon = new ImageIcon( new ImageIcon("Files/Pic/nightsky.gif").getImage().getScaledInstance( screenW, screenH, Image.SCALE_SMOOTH ) );     
                for( int k=1;k<6;k++){
                findIconsizes(70,50);
                numIcon[k]  = new ImageIcon(new ImageIcon ("Files/Pic/numberG"+k+".gif") .getImage()
			.getScaledInstance(xIconWidth,yIconHeight, Image.SCALE_SMOOTH ));}
                for( int k=1;k<6;k++){
                    for( int k3=1;k3<4;k3++){
        	rocketIcon[k][k3]  = new ImageIcon(new ImageIcon ("Files/Pic/rocket"+k3+".gif") .getImage()
			.getScaledInstance(rocketWinit,rocketHinit, Image.SCALE_SMOOTH ));        
                    }} 
                for( int k=1;k<6;k++){
                rocketLabel[k]= new JLabel(rocketIcon[k][1]);
						// Every rocket label gets the inner listener, whose handlers act only on
						// landingrocket.
						add(rocketLabel[k]  );rocketLabel[k].addMouseMotionListener(new  rockettomoon. theMouseListener ());
                        rocketLabel[k]. addMouseListener( new rockettomoon. theMouseListener( ) );
                        rocketwidth[k]=rocketWinit; rocketheight[k]=rocketHinit;   
                }
                    numberLabel= new JLabel();
                    add(numberLabel);
                    moonLabel= new JLabel(moonIcon);
                     add(moonLabel);       
		// These labels are added after the play-screen components, so they are painted beneath
		// them; clearScreenOfplay and clearbasicscreen have already shrunk those components. Among
		// themselves, the rockets lie over the number, the moon and the sky.
		skyLabel= new JLabel(skyIcon);
		add(skyLabel);
                skyLabel.setBounds(0,0,screenW, screenH);
                findtheposition(1260,120,70,50);
                numberLabel.setBounds(xpos, ypos, xwidth, yheight);  
                // The moon thread owns the end of the game: it moves landed rockets along with the
                // moon and tears the scene down.
                moonmove moonmove2=new moonmove();
                        Thread moonmovethread1=new Thread(moonmove2);
                            moonmovethread1.start();  
                        rocketisclicked=false;
                        // Rocket 1 is placed on the pad and waits for a click.
                        allrockets++;
                        landingrocket=allrockets;
                        xofrocket [allrockets]=xofrocketinit;
                        yofrocket [allrockets]=yofrocketinit;
			rocketLabel[allrockets]. setBounds( xofrocketinit, yofrocketinit, rocketWinit, rocketHinit );
                                
          }
		class theMouseListener extends MouseInputAdapter 
	  { 
       		   /**
       		    * Dragging moves the rocket only while it is on the pad. The event x is relative to
       		    * the rocket label, so the rocket shifts by the pointer's scaled offset within it
       		    * minus 20 design units.
       		    */
       		   public void mouseDragged( MouseEvent mouseEvent ){
                   int x=mouseEvent. getX( ); int y=mouseEvent. getY( );
                   int x1=(int)(x*xpixel); int y1=(int)(y*ypixel);
                   if ( yofrocket[landingrocket]==yofrocketinit ){
                       xofrocket[landingrocket]=xofrocket[landingrocket]+x1-(int)(20*xpixel);
                       rocketLabel[landingrocket]. setBounds( xofrocket[landingrocket], yofrocket[landingrocket], rocketWinit, rocketHinit);
                   }
                  
                       }
                      /**
                       * A click launches the current rocket once. rocketisclicked is cleared again
                       * when rocketmove puts the next rocket on the pad.
                       */
                      public void mouseClicked( MouseEvent mouseEvent ){
                       	    if( ( mouseEvent.getSource() ==  rocketLabel[landingrocket]  )& ( !rocketisclicked)){
                             rocketisclicked=true;
                            rocketmove rocketmove2=new rocketmove();
                            Thread rocketmovethread1=new Thread(rocketmove2);
                            rocketmovethread1.start();                            
                     }
                }
          }
               class moonmove implements Runnable{
               int k;
              boolean [] first=new boolean[6];
                public void run(  ){
                    try{     
                      for (int k=1; k<6;k++){ first[k]=true;}
                    xofmoonnew=xofmoon;k=0;
                // Each step redraws the moon, then carries the landed rockets at their stored
                // offsets from it.
                while(!endofgame){
   			moonLabel. setBounds(xofmoonnew,yofmoon,moonwidth,moonheight);	
                        for (int m=1;m<6;m++){
                        if (rocketonmoon[m]){
                        // On first landing, the rocket's image is reloaded at its current shrunken
                        // size. Rocket 5's landing ends the game after 1 s.
                        if (first[m]){
                    rocketonmoonIcon[m]  = new ImageIcon(new ImageIcon ("Files/Pic/rocket1.gif") .getImage()
			.getScaledInstance(rocketwidth[m],rocketheight[m], Image.SCALE_SMOOTH ));
				rocketLabel[m] .setIcon (rocketonmoonIcon[m]);
                            first[m]=false;
                            if (m==5){
                                Thread.sleep(1000);
                                   endofgame=true;} 
                        }
				xofrocket[m] = xofmoonnew + difofx[m];
				yofrocket[m] = yofmoon-difofy[m];
				rocketLabel[m]. setBounds(xofrocket[m], yofrocket[m], rocketwidth[m], rocketheight[m]);}}            
                            Thread.sleep( moondelay);
                           k=k+1;
                        // The moon moves one design unit per step. Past design x 1350 the game
                        // ends, which takes about 80 s at the longest delay.
                        xofmoonnew=xofmoon+(int)( k* xpixel);
                        if (xofmoonnew>(int)(1350 * xpixel)){
                            endofgame=true; }
		} clearscreenofgame(    );               
                basicscreen(    );
            }catch(Exception ex){}
        }
        /**
         * Removes this game's labels from the frame, so a later game adds new ones.
         */
        public void clearscreenofgame(){
           skyLabel. setBounds( 0,0,0,0); 
				moonLabel. setBounds( 0, 0,0,0);numberLabel. setBounds( 0, 0,0,0);
				for (int m=1;m<6;m++){
                    rocketLabel[m]. setBounds( 0, 0,0,0);remove(rocketLabel[m]);}
				remove(skyLabel);remove(moonLabel);remove(numberLabel);
                                }}
                class rocketmove implements Runnable{
/**
 * therocket is fixed when this runnable is created, so each flight thread keeps its rocket even
 * after landingrocket moves on.
 */
int therocket=landingrocket,
  		frames[]=new int [6];
float climbstep;	


                        public void run(  ){
                           try{
			frames[therocket]=0;
			climbstep=1.5f*ypixel;
			// The rocket climbs until it is fully above the top edge or has landed.
			while (( yofrocket[therocket]>-rocketHinit)&(!rocketonmoon[therocket])){
                           // Every 8 frames the rocket is rescaled by
                           // (y+2*rocketHinit)/yofrocketinit, capped at 1. With a pad at 630 and
                           // height 80 at ypixel 1.0, the scale at y 300 is 460/630 = 0.73, about
                           // 36x58 pixels.
                           if( frames[therocket]%8==0 ){  
						ratio2[therocket] = ((float)(yofrocket[therocket]+2*rocketHinit))/yofrocketinit;
				if (  ratio2[therocket]>1)ratio2[therocket]=1 ;    
				rocketwidth[therocket]=(int) ( ratio2[therocket]  * rocketWinit);
				rocketheight[therocket]=(int) ( ratio2[therocket]  * rocketHinit);
                                for( int k3=2;k3<4;k3++){
				rocketIcon [therocket][k3] = new ImageIcon(new ImageIcon ("Files/Pic/rocket"+k3+".gif") .getImage()
				.getScaledInstance(rocketwidth[therocket],rocketheight[therocket], Image.SCALE_SMOOTH ));}
					rocketLabel[therocket] .setIcon (rocketIcon[therocket][2]);}
                              frames[therocket]=frames[therocket]+1;                              
				// Height follows from the frame count: 1.5 design units per 5 ms frame.
				yofrocket[therocket] = yofrocketinit-(int)(frames[therocket]* climbstep);
				rocketLabel[therocket]. setBounds(xofrocket[therocket], yofrocket[therocket], rocketwidth[therocket], rocketheight[therocket]);
				// The rocket lands when its top-left corner lies strictly inside the moon's width
				// and within its top three quarters. The offset is saved so moonmove can carry it,
				// and the landed count picks the number image.
				if ( ((xofrocket [therocket]>xofmoonnew  )&(xofrocket [therocket]<(xofmoonnew +moonwidth)))&(
				(yofrocket  [therocket]>yofmoon          )&(yofrocket  [therocket]<(yofmoon +(int)(0.75*moonheight) )))){
					difofx[therocket] =  xofrocket [therocket]-xofmoonnew ;
					difofy[therocket] =  yofmoon -yofrocket  [therocket];
					alllanded++;numberLabel.setIcon (numIcon[alllanded]);
                                        rocketonmoon [therocket]=true;
				}
				Thread.sleep(5  );
				// Alternating the rocket2 and rocket3 images every few frames animates the flight.
				if( frames[therocket]%8==5 ){ 
					rocketLabel[therocket] .setIcon (rocketIcon[therocket][3]);}  
                                // At frame 200, 300 design units up, the next rocket (up to five)
                                // appears on the pad and clicks are accepted again.
                                if((frames[therocket]==200)&(allrockets<5)){
                                rocketisclicked=false;
                                allrockets++;
                                landingrocket=allrockets;
                                xofrocket [allrockets]=xofrocketinit;
                                yofrocket [allrockets]=yofrocketinit;
				rocketLabel[allrockets]. setBounds( xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);
                            }
                                // Rocket 5 going above the top edge also ends the game.
                                if( yofrocket [5]<0){
                                    endofgame=true;}
		}  } catch(Exception ex){}
        }
		
}

	}

	/**
	 * Penalty scene scaled from a 1024x576 space. With whichplay 2 the user clicks the player to
	 * shoot; with 3 the user clicks the keeper to dive. Three counted attempts make a game.
	 */
	class footballA1 implements Runnable{
float  ratiox,ratioy;
int[]   keaperwidth=new int[15],keaperheight=new int[15],xkeaperL=new int[15],
                ykeaperL=new int[15],xkeaperR=new int[15],ykeaperR=new int[15],
	initkeaperwidth ,initkeaperheight, initxLkeaper,inityLkeaper,initxRkeaper,inityRkeaper,
	playerwidth=new int[25],playerheight=new int[25],xplayer=new int[25],yplayer=new int[25],
	initplayerwidth,initplayerheight,    initxplayer,inityplayer;
int[] ballwidth=new int[5],ballheight=new int[5],initx1ofball=new int[7],initx2ofball=new int[7],
  initx3ofball=new int[7],initx3bofball=new int[7],
  inity1ofball=new int[7],inity2ofball=new int[7],inity3ofball=new int[7],inity3bofball=new int[7];
int   x1ofball,x2ofball,x3ofball,y1ofball,y2ofball,y3ofball,wheretokick,keaperaction,timeofkeaperaction,
playstage,stepofplayer,keaperdelay,keaperstepdelay;
float balldx,balldy, balldx1,balldy1; 	
int time1ofball,time2ofball;
int   tries,alltries,rightgoals;
int goals;
long   time1, time2,timedelay;

ImageIcon gipedoIcon;
ImageIcon[] keaperLIcon=new ImageIcon[15],keaperRIcon=new ImageIcon[15],
    ballIcon=new ImageIcon[5],
    playerIcon=new ImageIcon[25];
ImageIcon goalsIcon ,shootIcon  ; 
boolean endofshoot,goal,keaperreacted;
 
JLabel gipedoLabel,
	        keaperLabel,ball1Label,ball2Label,
                playerLabel,shootLabel ,goalsLabel,textgoalsLabel; 
			boolean shoot;
public void run(  ){
	playstage =0;shoot=false;
   // Pixels per unit of this scene's own design space.
   ratiox=(float)screenW/1024;
    ratioy=(float)screenH/576; 
// Frame tables indexed from 1: 14 keeper frames with left and right dive positions, and 24 player
// run-up frames. Index 0 is padding.
initkeaperwidth=new int []   {0,70,74,74,74,73,78,171,172,182,182,189,189,180,174};
initkeaperheight=new int []  {0,126,106,106,102,102,109,116,118,118,116,88,71,61,44};
initxLkeaper=new int []      {0,486,480,476,474,472,458,422,362,344,316,290,264,244,234};
inityLkeaper=new int []      {0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};
initxRkeaper=new int []      {0,474,472,474,490,490,486,484,480,504,528,546,566,598,618};
inityRkeaper=new int []      {0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};
initplayerwidth=new int []      {0,102,108,120,116,111,99, 84,73,74,77,87,107,116,124,131,137,140,138,143,144,144,114,97,83};
initplayerheight=new int []     {0,196,203,206,212,210,196,195,201,207,210,208,199,200,206,208,190,178,173,173,169,169,170,171,167};
initxplayer=new int []      {0,298,298,292,298,310,326,346,364,370,374,378,372,360,354,356,358,364,370,374,382,386,404,412,428};
inityplayer=new int []      {0,324,322,318,312,308,302,298,292,286,276,272,270,264,258,254,258,256,262,262,262,262,262,256,260};
// Kick targets 1..3 run from screen-left to screen-right. The ball first flies to x2/y2. On a miss
// it then goes to x3/y3; on a goal it drops straight to x3b/y3b at y 250.
initx2ofball=new int []      {0,330,480,672,0,0,0};
inity2ofball=new int []      {0,182,202,182,0,0,0};
initx3ofball=new int []      {0,116,300,900,0,0,0};
inity3ofball=new int []      {0,110,300,110,0,0,0};
initx3bofball=new int []      {0,330,480,672,0,0,0};
inity3bofball=new int []      {0,250,250,250,0,0,0};
 
for (int k=1; k<15;k++){
    keaperwidth[k]=(int) (  ratiox* initkeaperwidth[k]);
    keaperheight[k]=(int) (  ratioy* initkeaperheight[k]);}      
for (int k=1; k<15;k++){
    xkeaperL[k]=(int) (  initxLkeaper[k]* ratiox);
    ykeaperL[k]=(int) (  inityLkeaper[k]* ratioy);}    
for (int k=1; k<15;k++){
 xkeaperR[k]=(int) (  initxRkeaper[k]* ratiox);
 ykeaperR[k]=(int) (  inityRkeaper[k]* ratioy);}
x1ofball=(int) (  502* ratiox);
y1ofball=(int) (  410* ratioy);
// Ball sizes shrink through 25, 23, 21 and 19 design units across the four quarters of the flight.
for (int k=1; k<5;k++){
ballwidth[k]=(int) (  (25-(k-1)*2)* ratiox);
ballheight[k]=(int) (  (25-(k-1)*2)* ratioy);}
    
    for (int k=1; k<25;k++){
playerwidth[k]=(int) (  initplayerwidth[k]* ratiox);
  playerheight[k]=(int) (  initplayerheight[k]* ratioy);
  xplayer[k]=(int) (  initxplayer[k]* ratiox);
   yplayer[k]=(int) (  inityplayer[k]* ratioy);}

     findIconsizes(440,30);
     goalsIcon = new ImageIcon( new ImageIcon("Files/Pic/answerpanel.gif").getImage().getScaledInstance( xIconWidth, yIconHeight, Image.SCALE_SMOOTH ) );     
                   

    gipedoIcon = new ImageIcon( new ImageIcon("Files/FileGame1/gipedofootball.gif").getImage().getScaledInstance( screenW, screenH, Image.SCALE_SMOOTH ) );     
        findIconsizes(30,30);
        shootIcon = new ImageIcon( new ImageIcon("Files/Pic/circleG.gif").getImage().getScaledInstance( xIconWidth, yIconHeight, Image.SCALE_SMOOTH ) );                
  for (int k=1; k<15;k++){ 
    keaperLIcon[k]=new ImageIcon(new ImageIcon("Files/FileGame1/keaperL"+k+".gif").getImage().getScaledInstance(keaperwidth[k],keaperheight[k], Image.SCALE_SMOOTH ));
    keaperRIcon[k]=new ImageIcon(new ImageIcon("Files/FileGame1/keaperR"+k+".gif").getImage().getScaledInstance(keaperwidth[k],keaperheight[k], Image.SCALE_SMOOTH ));}
 for (int k=1; k<5;k++){
    ballIcon[k] =new ImageIcon(new ImageIcon("Files/FileGame1/ball.gif") .getImage().getScaledInstance(ballwidth[k],ballheight[k], Image.SCALE_SMOOTH ));}   
 for (int k=1; k<25;k++){
    playerIcon[k]=new ImageIcon(new ImageIcon("Files/FileGame1/player"+k+".gif").getImage().getScaledInstance(playerwidth[k],playerheight[k], Image.SCALE_SMOOTH ));}
    ball1Label=new JLabel(ballIcon[1]);ball2Label=new JLabel(ballIcon[4]);
     gipedoLabel=new JLabel (gipedoIcon );
    keaperLabel=new JLabel (keaperLIcon[1] );
    playerLabel=new JLabel (playerIcon[1] );add(playerLabel);playerLabel.addMouseMotionListener(new theMouseListener());
    playerLabel.addMouseListener(new theMouseListener());
    keaperLabel.addMouseMotionListener(new theMouseListener());
    keaperLabel.addMouseListener(new theMouseListener());
    // ball1Label is added before keaperLabel and ball2Label after it. The flying ball is therefore
    // drawn over the keeper, and the goal ball under the keeper.
    add(ball1Label);add(keaperLabel);add(ball2Label);
	shootLabel=new JLabel(shootIcon ); add(shootLabel);
	textgoalsLabel=new JLabel();
                			fontSize =(int)(30*xpixel);
                textgoalsLabel.setForeground( Color.blue );
			textgoalsLabel.setHorizontalAlignment(SwingConstants.CENTER);
			textgoalsLabel.setVerticalAlignment(SwingConstants.CENTER);
                			textgoalsLabel.setFont(new Font("Serif", Font.BOLD,fontSize) );
		textgoalsLabel.setForeground( Color.blue );
                                 textgoalsLabel. setText( "");add(textgoalsLabel) ;
	goalsLabel=new JLabel (goalsIcon );  add(  goalsLabel);
	add(gipedoLabel);gipedoLabel.setBounds
              (  0,0,screenW, screenH);
	   try{
		Thread.sleep( 50);
		keaperreacted=false;
       // Per-attempt state is reset. tries counts attempts toward the limit of 3, while alltries
       // counts every attempt shown.
       shoot=false;stepofplayer=0;playstage=0;goal=false;endofshoot=false;wheretokick=2;keaperdelay=0;
   	tries=0; alltries=0;goals=0;rightgoals=0;
			 playerLabel. setIcon(playerIcon[1] );
                playerLabel. setBounds( xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);
		 ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);
		ball2Label.setBounds(0, 0, 0, 0);	
		 shootLabel.setBounds(  0,0, 0, 0);
                 // In shooting mode the keeper is automatic.
                 if ( whichplay==2){ 
                     keaperstepdelay=150;
                 keapermove keapermove2=new keapermove();
                    Thread keapermove3=new Thread(keapermove2);
                   keapermove3.start();
                 }
                 // Saving mode starts with goal true, so an undefended shot scores.
                 if ( whichplay==3){goal=true;
                     keaperstepdelay=150;
                 keapermove2 keapermove2=new keapermove2();
                    Thread keapermove3=new Thread(keapermove2);
                   keapermove3.start();
                 }
	   }catch(Exception ex){}
        }
        /**
         * Plays the 24 run-up frames at 200 ms each. Frame 16 stamps time1 for the save timing,
         * and frame 20 kicks if no kick has happened yet.
         */
        class playermove implements Runnable{
        public void run(  ){
	   try{
			for (int k=1; k<25;k++){
			stepofplayer=k;
                      playerLabel. setIcon(playerIcon[k] );
                playerLabel. setBounds( xplayer[k], yplayer[k], playerwidth[k], playerheight[k]);
				 if(  ((k ==16)&(whichplay==3)))           time1= System.currentTimeMillis();
                               if(  (k ==20)&(!shoot)){	       
                                   if ( whichplay==2) time1= System.currentTimeMillis();
                                   shoot=true;
						ballmove ballmove2=new  ballmove();
                                     Thread ballmove3=new Thread(ballmove2);
                                     ballmove3.start();
					if ( whichplay==2)playstage=2; }   Thread.sleep(200);}
	   }catch(Exception ex){}
        }}
         class ballmove implements Runnable{                
             public void run(  ){ 
				 // The flight path is fixed by wheretokick at kick time. In shooting mode the end
				 // point already follows goal.
				 x2ofball=(int) (  initx2ofball[wheretokick]* ratiox);y2ofball=(int) (  inity2ofball[wheretokick]* ratioy);
                                 int mvdelay;
                                   if( whichplay==2) mvdelay=15;else mvdelay=21; 
                                if( whichplay==2) { 
                                    if  (goal) {
                       x3ofball=(int) (  initx3bofball[wheretokick]* ratiox);y3ofball=(int) (  inity3bofball[wheretokick]* ratioy);}               
                                 else{
                       x3ofball=(int) (  initx3ofball[wheretokick]* ratiox);y3ofball=(int) (  inity3ofball[wheretokick]* ratioy);}  }           
               time1ofball=500;time2ofball=200;
			ballchanges( );
		  try{
				// k runs in steps of 5 over 500 units, giving 100 frames split into four quarters
				// with smaller ball images. At 15 or 21 ms per frame, the flight takes about 1.5
				// or 2.1 s.
				for (int k=1; k<time1ofball/4;k+=5){
                                     ball1Label. setBounds(
				x1ofball+(int)(k*balldx),(int)(y1ofball+k*balldy),ballwidth[1],ballheight[1] );
				Thread.sleep(mvdelay);}
				for (int k=time1ofball/4;k<time1ofball/2;k+=5){
                      ball1Label.setIcon( ballIcon[2]) ;
		ball1Label. setBounds(
				x1ofball+(int)(k*balldx),(int)(y1ofball+k*balldy) ,ballwidth[2],ballheight[2] );
				Thread.sleep(mvdelay);}
				for (int k=time1ofball/2;k<3*time1ofball/4;k+=5){
            ball1Label.setIcon( ballIcon[3]) ;
				ball1Label. setBounds( 
				x1ofball+(int)(k*balldx),(int)(y1ofball+k*balldy) ,ballwidth[3],ballheight[3] );
				Thread.sleep(mvdelay);}
				for (int k=3*time1ofball/4;k<time1ofball;k+=5){
			ball1Label.setIcon(  ballIcon[4]) ;
				ball1Label.setBounds( 
				x1ofball+(int)(k*balldx),(int)(y1ofball+k*balldy) ,ballwidth[4],ballheight[4] );
				Thread.sleep(mvdelay);}

                            // In saving mode the result is settled after the flight. A middle kick
                            // with no dive is saved, and goal then picks the end point.
                            if ( whichplay==3){
                          if (((wheretokick==2)&(keaperaction==2))){
                              goal=false; 
                              keaperLabel. setIcon( keaperLIcon[2] );
         keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);Thread.sleep(100);}
                            if ( keaperaction==2){
                               keaperLabel. setIcon( keaperLIcon[1] );
         keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);}   
                                if( goal){ goals++;
                       x3ofball=(int) (  initx3bofball[wheretokick]* ratiox);y3ofball=(int) (  inity3bofball[wheretokick]* ratioy);}
                                else{
                       x3ofball=(int) (  initx3ofball[wheretokick]* ratiox);y3ofball=(int) (  inity3ofball[wheretokick]* ratioy);}
                            ballchanges( );
                                }
				endofshoot=true;
			// The second leg has 40 frames at 20 ms. A miss bounces ball1 away; a goal hides ball1
			// and drops ball2, which is drawn under the keeper.
			if(!  goal){for (int k=1; k<time2ofball;k+=5){
                               ball1Label. setIcon( ballIcon[4]);
		ball1Label.setBounds(
				x2ofball+(int)(k*balldx1),(int)(y2ofball+k*balldy1) ,ballwidth[4],ballheight[4] );Thread.sleep(20);}}
				if(  goal){for (int k=1; k<time2ofball;k+=5){ball1Label.setBounds(0,0, 0, 0);
                      ball2Label.setIcon(  ballIcon[4]) ;
                               ball2Label.setBounds(
				x2ofball+(int)(k*balldx1),(int)(y2ofball+k*balldy1)  ,ballwidth[4],ballheight[4] );Thread.sleep(20);}
                     	if ( whichplay==3) playstage=3;
			}	
		}catch( Exception ex ){}
         }}
	/**
	 * Per-unit speed of each leg. With ratiox 1.0 and kick 1, balldx = (330-502)/500 = -0.344, so
	 * the ball ends at x 332 on the last frame, k=496.
	 */
	public void ballchanges( ){
	balldx=(float)  ( x2ofball-x1ofball)/time1ofball;
	balldy=(float)  ( y2ofball-y1ofball)/time1ofball;
	balldx1=(float)  (x3ofball-x2ofball)/time2ofball;
	balldy1=(float)   (y3ofball-y2ofball)/time2ofball;
	}
	class theMouseListener extends MouseInputAdapter 
	{
		public void mouseDragged( MouseEvent mouseEvent ){
			}//end mouse moving
		/**
		 * Saving mode: keeper clicks count only until the first leg of the shot ends. The first
		 * click starts the run-up. A later left or right click dives to side 1 or 3.
		 */
		public void mouseClicked( MouseEvent mouseEvent ){
                  if( ( whichplay==3)&(!  endofshoot)){
		if( mouseEvent.getSource() == keaperLabel){
			time2= System.currentTimeMillis(  ); 
			timedelay=time2-time1; 
                     if (   mouseEvent.getButton() == MouseEvent.BUTTON1  ) {
                      if (  (playstage==1)&(stepofplayer>16)){
				keaperaction=1;goal=true;keaperstepdelay=150;
				// A dive to the kicked side saves only when it comes after the kick and within
				// 1700 ms of frame 16; the kick comes about 800 ms after frame 16. A click at 1000
				// ms also slows the dive to (3100-1000)/10 = 210 ms per frame.
				if  ((timedelay<1700)&shoot&(wheretokick==1)){
				goal=false;keaperstepdelay=(int)((3100-timedelay)/10);}
                                // A dive to the right side at frame 19, before the kick, also
                                // saves.
                                if  ((!shoot)&(stepofplayer>18)&(wheretokick==1)){
				goal=false;keaperstepdelay=150;}
                                // Diving before frame 19 redirects the kick to the middle, where
                                // goal stays true and the shot scores.
                                if  ( stepofplayer<19)wheretokick=2;
                                playstage=2;
                                findtheposition(1300,10,30,30 );shootLabel. setBounds( xpos, ypos, xwidth, yheight);   
			}} else if ( mouseEvent.getButton() == MouseEvent.BUTTON3 &(playstage==1)&(stepofplayer>16) ) {
                         keaperaction=3;    goal=true;keaperstepdelay=150;
				if  ((timedelay<1700)&shoot&(wheretokick==3)){
				goal=false;keaperstepdelay=(int)((3100-timedelay)/10);}
                                if  ((!shoot)&(stepofplayer>18)&(wheretokick==3)){
				goal=false;keaperstepdelay=150;}if  ( stepofplayer<19)wheretokick=2;
                                playstage=2;
                                 findtheposition(1300,10,30,30 );shootLabel. setBounds( xpos, ypos, xwidth, yheight);   
			}
			// Random side: 1 of 9 kicks goes to the middle and 4 of 9 to each side.
			if ( playstage==0){
                                int kickchoice=new Random().nextInt(9)+1;
                                wheretokick=2;
                                 if ((kickchoice>1)&(kickchoice<6)) wheretokick=1;
                                 if ((kickchoice>5))   wheretokick=3;
                                goal=true;
                               playermove playermove2=new playermove();
                      			      Thread playermove3=new Thread(playermove2);
                            playermove3.start();
                                 playstage=1;
                          }}}
		// Shooting mode: the first player click starts the run-up, and a left or right click
		// during it picks side 1 or 3. After frame 15 the shot scores, with the keeper delayed 300
		// ms. Earlier, the shot misses while the keeper dives to that side.
		if ( whichplay==2){
		if( mouseEvent.getSource() == playerLabel){
                                if ((playstage==1)&(!shoot) ){
                                playstage=2;
                            	findtheposition(1300,10,30,30 );shootLabel. setBounds( xpos, ypos, xwidth, yheight);
                            if( mouseEvent.getButton() == MouseEvent.BUTTON1 ) { wheretokick=1;
                              if( stepofplayer>15){ goal=true;keaperdelay=300;
                              keaperaction=1;
                               goals++;}else{
                              keaperaction=1;goal=false;}
                              
			}else if(mouseEvent.getButton() == MouseEvent.BUTTON3  ){ wheretokick=3;
                              if( stepofplayer>15){ goal=true;keaperdelay=300;
                              keaperaction=3;
                  // Each of the first three side-3 goals gives back an attempt, so a game can run
                  // to six shots.
                  goals++;rightgoals++;if(rightgoals<4) tries--;}else{
                              keaperaction=3;goal=false;}
			}	}
                         if((playstage==1)&(!shoot )){shoot=true;
						ballmove ballmove2=new   ballmove();
                        Thread ballmove3=new Thread(ballmove2);
                                            ballmove3.start();          
                                playstage=2; }
                 if ( playstage==0){//ekinisi paixnidiou
                          goal=false;
			  playermove playermove2=new playermove();
                      			      Thread playermove3=new Thread(playermove2);
                            playermove3.start();
                                 playstage=1;
                          }                }
}}}
          /**
           * Automatic keeper for shooting mode. It bobs until the kick and shows frame 2 for a
           * middle kick; otherwise it dives after keaperdelay. It then counts the attempt and
           * resets or ends the game.
           */
          class keapermove implements Runnable{
	     public void run(  ){
	   try{
			while( tries<  3){
                          while (!shoot){
                      keaperLabel. setIcon(keaperLIcon[1] );
         keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);Thread.sleep( 200);
                             int yp2=(int)(10*ypixel);
                              if ((!shoot)){ keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-yp2,keaperwidth[1],keaperheight[1]);
                                        Thread.sleep(200);}   }
                                // A middle kick means no side was clicked. For a side kick, the
                                // dive waits keaperdelay, which is 300 ms after a scoring click.
                                if(shoot) {if(wheretokick==2) {keaperaction=2; }else{Thread.sleep(keaperdelay);} }
                                if ( keaperaction==2){  Thread.sleep(500);
                      keaperLabel. setIcon(keaperLIcon[2] );
         keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);}
if (  keaperaction !=2){   for (int k=1; k<15;k++){
      if (  keaperaction ==1){     
      keaperLabel. setIcon(keaperLIcon[k] );keaperLabel.setBounds(xkeaperL[k],ykeaperL[k],keaperwidth[k],keaperheight[k]);}
         if (  keaperaction ==3){
      keaperLabel. setIcon(keaperRIcon[k] );keaperLabel.setBounds(xkeaperR[k],ykeaperR[k],keaperwidth[k],keaperheight[k]);}   
                    Thread.sleep(keaperstepdelay);}}
                     // After the attempt, the goal tally is shown for 3 s.
                     Thread.sleep(1000); tries++; alltries++;
                   String str=    " ";
                     if (goals==1)  str=    goals+ " τέρμα σε " +alltries + " προσπάθειες";
                     else str=    goals+ " τέρματα σε " +alltries + " προσπάθειες";
                    textgoalsLabel.setText(str);
              findtheposition(900,650, 450,30);goalsLabel. 
                      setBounds( xpos, ypos, xwidth, yheight);
                      textgoalsLabel. setBounds( xpos, ypos, xwidth, yheight);
                    Thread.sleep(3000);
                    // Below three counted attempts the scene resets; otherwise it is removed and
                    // the play screen returns.
                    if(tries <  3){shoot=false; stepofplayer=0;playstage=0;goal=false;wheretokick=2;keaperdelay=0;
			    ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);
                            playerLabel. setIcon(playerIcon[1] );
                playerLabel. setBounds( xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);
			shootLabel.setBounds(0, 0, 0, 0);ball2Label.setBounds(0, 0, 0, 0);
                    }else{clearscreenofgame();            
basicscreen(  );}
			}
	}catch(Exception ex){}
        }}
               /**
                * Keeper driven by the user in saving mode. It bobs until a dive click (playstage
                * 2) or the end of the shot, then plays the dive at keaperstepdelay per frame.
                */
               class keapermove2 implements Runnable{
	     public void run(  ){
	   try{
			while( tries<  3){
                                 // keaperaction is reset to 2, meaning no dive, for each attempt.
                                 // ballmove treats that as a save only for a middle kick.
                                 keaperaction=2;
                          while (((playstage<2)&(!endofshoot))){
                     keaperLabel. setIcon(keaperLIcon[1] );
         keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);Thread.sleep( 200);
                             int yp2= 10;
                              if ((playstage<2)){ keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-yp2,keaperwidth[1],keaperheight[1]);
                                        Thread.sleep(200);}   }
                                if(playstage==2) { Thread.sleep(200);
                                    keaperLabel. setIcon(keaperLIcon[1] );
         keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]) ;
                                if (  keaperaction==2){
                                    Thread.sleep( 500);
                      keaperLabel. setIcon(keaperLIcon[2] );
         keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);}
            if (  keaperaction !=2){   for (int k=1; k<15;k++){
             if (  keaperaction ==1){     
         keaperLabel. setIcon(keaperLIcon[k] );
         keaperLabel.setBounds(xkeaperL[k],ykeaperL[k],keaperwidth[k],keaperheight[k]);}
         if (  keaperaction ==3){
            keaperLabel. setIcon(keaperRIcon[k] );
            keaperLabel.setBounds(xkeaperR[k],ykeaperR[k],keaperwidth[k],keaperheight[k]);}   
                    Thread.sleep(keaperstepdelay);}}
                          }
                     Thread.sleep(1000); tries++; alltries++; 
                     String str=    " ";
                     // Saves are attempts minus goals.
                     if (alltries-goals==1)  str=    (alltries-goals) + " απόκρουση  σε " +alltries + " προσπάθειες";
                     else str=    (alltries-goals) + " αποκρούσεις  σε " +alltries + " προσπάθειες";
                 textgoalsLabel.setText(str);
                  
                  findtheposition(900,650, 440,30);
                        goalsLabel. setBounds( xpos, ypos, xwidth, yheight);
                        textgoalsLabel. setBounds( xpos, ypos, xwidth, yheight);
                    Thread.sleep(3000);
					
                    // The reset clears endofshoot too, since keeper clicks are accepted only while
                    // it is false.
                    if(tries <  3){shoot=false;stepofplayer=0;
                    playstage=0;goal=false;endofshoot=false;
	       	    wheretokick=2;keaperdelay=0;
			    ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);
                            playerLabel. setIcon(playerIcon[1] );
                playerLabel. setBounds( xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);
			shootLabel.setBounds(0, 0, 0, 0);ball2Label.setBounds(0,  0, 0, 0);	
                    }else{clearscreenofgame(  ); basicscreen(  );}
	}}catch(Exception ex){}
        }}

/**
 * Hides the football components and takes them off the frame. The play screen is restored afterwards by basicscreen.
 */
public void clearscreenofgame(){
	gipedoLabel.setBounds(0,0,0,0);keaperLabel.setBounds(0,0,0,0);ball1Label.setBounds(0,0,0,0);
	ball2Label.setBounds(0,0,0,0);playerLabel.setBounds(0,0,0,0);shootLabel.setBounds(0,0,0,0);
	goalsLabel.setBounds(0,0,0,0);textgoalsLabel.setBounds( 0, 0, 0, 0);
	remove(gipedoLabel);remove(keaperLabel);remove(ball1Label);remove(ball2Label);remove(playerLabel);remove(shootLabel);remove(goalsLabel);remove(textgoalsLabel);
        }
}}
