import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class testtool extends JFrame {
   /**
    * progress is the progress bar's value; bcolor is the colour level that climbs and falls inside
    * each pass.
    */
   int progress=1,bcolor=1;
   String scolor="0";
    /** Creates new form testtool */
    public testtool() {
        initComponents();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jProgressBar2 = new JProgressBar();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jProgressBar1 = new JProgressBar();

        setTitle("ダブルクリックデフラグ Ver2.0");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(java.awt.event.WindowEvent evt) {
                formWindowActivated(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        getAccessibleContext().setAccessibleName("ダブルクリックデフラグ Ver2.0");
        jPanel1.setLayout(null);

        jPanel1.setBackground(new Color(153, 153, 255));
        jLabel1.setFont(new Font("Dialog", Font.PLAIN, 24));
        jLabel1.setText("Cドライブのデフラグを開始します");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 10, 390, 30);

        jProgressBar2.setBackground(new Color(255, 255, 255));
        jProgressBar2.setForeground(new Color(0, 0, 255));
        jProgressBar2.setToolTipText("処理中");
        jProgressBar2.setDoubleBuffered(true);
        jProgressBar2.setFocusCycleRoot(true);
        jProgressBar2.setAutoscrolls(true);
        jProgressBar2.setEnabled(false);
        jPanel1.add(jProgressBar2);
        jProgressBar2.setBounds(50, 110, 340, 20);

        jLabel2.setFont(new Font("Dialog", Font.PLAIN, 24));
        jLabel2.setText("xpはバックグラウンドでの実行です");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(10, 50, 390, 32);

        jLabel4.setText("起動中");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(10, 110, 40, 20);

        jProgressBar1.setBackground(new Color(255, 255, 255));
        jProgressBar1.setForeground(new Color(255, 255, 255));
        jProgressBar1.setValue(100);
        jProgressBar1.setAutoscrolls(true);
        jProgressBar1.setDoubleBuffered(true);
        jProgressBar1.setFocusCycleRoot(true);
        jPanel1.add(jProgressBar1);
        // This bar is added last, so with the null layout it paints behind the labels and acts as
        // the full-panel background.
        jProgressBar1.setBounds(0, 0, 420, 160);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 410x169 window on the screen.
        setBounds((screenSize.width-410)/2, (screenSize.height-169)/2, 410, 169);
    }//GEN-END:initComponents

    /**
     * Runs the whole animation on the event thread, which blocks it. The repaints are forced with
     * paintImmediately because normal queued repaints would not happen until this method returns.
     * It ends with System.exit, so it runs only on the first activation.
     */
    private void formWindowActivated(WindowEvent evt) {//GEN-FIRST:event_formWindowActivated
       jPanel1.paintImmediately(jPanel1.getVisibleRect());
      // Each pass raises bcolor to 241 and then lowers it to 9. That takes 240 steps the first
      // time and 232 each way after that, so progress passes 3000 and the bar simply stays full.
      jProgressBar2.setMinimum(0);
      jProgressBar2.setMaximum(3000);
      jProgressBar2.setValue(0);
      while(progress<=3000){ progress++; jProgressBar2.setValue(progress);
      while(bcolor<=240){progress++; jProgressBar2.setValue(progress);bcolor++;
      scolor=bcolor+"";
      jPanel1.paintImmediately(jPanel1.getVisibleRect());
      jProgressBar2.paintImmediately(jProgressBar2.getVisibleRect());
      // bcolor always stays within 9 to 241. That keeps every Color component inside the 0 to 255
      // range the constructor accepts.
      jProgressBar2.setForeground(new Color(255,bcolor,255));
      jProgressBar1.setForeground(new Color(bcolor,bcolor,bcolor));}
      while(bcolor>=10){  progress++; jProgressBar2.setValue(progress);bcolor--;
      scolor=bcolor+"";
      jPanel1.paintImmediately(jPanel1.getVisibleRect());
      jProgressBar2.paintImmediately(jProgressBar2.getVisibleRect());
      jProgressBar2.setForeground(new Color(255,bcolor,255));
      jProgressBar1.setForeground(new Color(bcolor,bcolor,bcolor));}
      }
      // exec does not wait for defrag to finish. The child process keeps running after this
      // program exits.
      try { Runtime.getRuntime().exec("defrag c:"); }
            catch(Exception e) {
              // This is tried only if the bare command fails to start, using the system32 path
              // instead. A second failure is printed and ends the program with 1.
              try { Runtime.getRuntime().exec("c:\\WINDOWS\\system32\\defrag.exe c:"); }
              catch(Exception ea) { ea.printStackTrace(); System.exit(1); }; }
      System.exit(0);
    }//GEN-LAST:event_formWindowActivated

    /** Exit the Application */
    private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
        System.exit(0);
    }//GEN-LAST:event_exitForm

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
      new testtool().show();
    }
    
    
    // Variables declaration//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JProgressBar jProgressBar1;
    private JProgressBar jProgressBar2;
    // End of variables declaration//GEN-END:variables
    
}
