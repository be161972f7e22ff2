/*
 * Swing panel for acquisitions funded by both national and foreign income. It shows the
 * national-origin and foreign-origin dollar costs, each with its percentage share, the total
 * dollar cost, and the national-origin cost in reais. The constructor lays out the widgets, binds
 * the four editors through atualizarValores, and fills the shares once. It then attaches listeners
 * to the focus components of the two dollar editors, and these call atualizarPercentuais(false)
 * when focus is lost. The shares are not computed here: they are read already formatted from the
 * aquisição, so they show whatever the model holds at the moment a field loses focus.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.aquisicao;

import java.awt.Color;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;

@SuppressWarnings("serial")
public class PainelIAquisicaoAmbasMoedas extends JPanel {

	
    private JLabel labelOrigemNacionalReal;   
    private JEditValor valorOrigemNacionalDolar;
    private JLabel labelOrigemNacionalDolar;
    
    private JLabel labelOrigemMEDolar;
    private JEditValor valorOrigemMEDolar;
    
    private JEditValor valorCustoTotalDolar;
    private JLabel labelCustoTotalDolar;
    
    /**
     * Source for every editor and percentage. It is walked to bem móvel and aquisição on each
     * refresh, so it must never lead to null there.
     */
    private AlienacaoBemMovel alienacao;
    private JEditValor valorOrigemNacionalReal;
    /**
     * The shares are shown as text ending in %. They start at 0% and change only through
     * atualizarPercentuais or resetPercentuais.
     */
    private JLabel percentualOrigemNacional;
    private JLabel percentualOrigemME;
    

    public PainelIAquisicaoAmbasMoedas(AlienacaoBemMovel aAlienacao) {
        
    	alienacao = aAlienacao;
    	
    	labelOrigemNacionalReal = new JLabel();
        labelOrigemNacionalDolar = new JLabel();
        labelOrigemMEDolar = new JLabel();	
        labelCustoTotalDolar = new JLabel();
        
        percentualOrigemNacional = new JLabel();
        percentualOrigemME = new JLabel();
        
        // Four value editors. The two dollar editors also provide the focus components, cast to
        // JTextField in the constructor, that trigger the percentage refresh.
        valorOrigemNacionalDolar = new JEditValor();
        valorOrigemMEDolar = new JEditValor();
        valorCustoTotalDolar = new JEditValor();
        valorOrigemNacionalReal = new JEditValor();

        this.setBackground(new Color(254, 254, 254));

        labelOrigemNacionalReal
    	.setText("<html>Custo de Aquisição - (R$)<br><font style=\"font-size: 90%\">origem dos rendimentos em <br>moeda nacional</font></html>");
        
        labelOrigemNacionalDolar
        .setText("<html>Custo de Aquisição - (US$)&nbsp;<font color=red>*</font><br><font style=\"font-size: 90%\">origem dos rendimentos em <br>moeda nacional</font></html>");
        
        labelOrigemMEDolar
        .setText("<html>Custo de Aquisição - (US$)&nbsp;<font color=red>*</font><br><font style=\"font-size: 90%\">origem dos rendimentos em <br>moeda estrangeira</font></html>");
        
        labelCustoTotalDolar
    	.setText("<html>Custo de Aquisição Total- (US$)</html>");
        
        // Small, right-aligned text placed just after each dollar editor. If the Ubuntu font is
        // not installed, Java substitutes a default font.
        percentualOrigemNacional.setFont(new Font("Ubuntu", Font.PLAIN, 11)); 
        percentualOrigemNacional.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        percentualOrigemNacional.setText("0%");
        
        percentualOrigemME.setFont(new Font("Ubuntu", Font.PLAIN, 11)); 
        percentualOrigemME.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        percentualOrigemME.setText("0%");
              
        GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The top row runs, left to right: the national-origin dollar column (editor plus share),
		// a 47-pixel gap, the foreign-origin dollar column (editor plus share), a 55-pixel gap,
		// then the total column. The reais label and editor sit in the outer column, below that
		// row at the left edge. The dollar editors are 136 pixels wide and the total is 135; the
		// final gap (0, preferred 140, unbounded) takes up any extra width.
		layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
	            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addComponent(labelOrigemNacionalReal,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
	            .addComponent(valorOrigemNacionalReal, GroupLayout.PREFERRED_SIZE, 136,GroupLayout.PREFERRED_SIZE)
	                .addGroup(layout.createSequentialGroup()
	                	.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                		.addComponent(labelOrigemNacionalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                		.addGroup(layout.createSequentialGroup()
	                			.addComponent(valorOrigemNacionalDolar, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
	                				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                					.addComponent(percentualOrigemNacional)
	                					)
	                					)
	                			.addGap(47, 47, 47) 
	                					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)         
	                		            		.addComponent(labelOrigemMEDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                		    	        		.addGroup(layout.createSequentialGroup()
	                		        			    .addComponent(valorOrigemMEDolar, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
	                									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                										.addComponent(percentualOrigemME)
	                										)
	                										)
	                							.addGap(55, 55, 55)
	                							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                									    .addComponent(labelCustoTotalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
	                									    .addComponent(valorCustoTotalDolar, GroupLayout.PREFERRED_SIZE, 135,GroupLayout.PREFERRED_SIZE)))
	                															)
	                															.addGap(0, 140, Short.MAX_VALUE)));
        
        // The foreign-origin column and the national/total block are aligned on their bottom
        // edges. The national editor, its share and the total editor share one baseline. After an
        // 18-pixel gap come the reais label and then its editor.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)  
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelOrigemMEDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(valorOrigemMEDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(percentualOrigemME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)                                           
                        ))
                            .addGroup(layout.createSequentialGroup()            
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(labelOrigemNacionalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelCustoTotalDolar, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))                                                                                                                                                         
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)  
                   .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
	            	.addComponent(valorOrigemNacionalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE) 
	           		.addComponent(percentualOrigemNacional)                                                  
	                .addComponent(valorCustoTotalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))                                                                           
                            )                                                          
        .addGap(18, 18, 18)        		
		.addComponent(labelOrigemNacionalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(valorOrigemNacionalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)              
        .addContainerGap()                
        ));
		
        atualizarValores();
        // With false, the shares are filled now only if the origin code is the both-currencies
        // code. Otherwise they keep the 0% set above.
        atualizarPercentuais(false);
       
        // Recalcula os percentuais ao sair dos campos de custo em dólar
        ((JTextField)valorOrigemNacionalDolar.getComponenteFoco()).addFocusListener(new CustoNacionalFocusListener(this));
        ((JTextField)valorOrigemMEDolar.getComponenteFoco()).addFocusListener(new CustoMEFocusListener(this));
        
    }
    
    /**
     * Puts both labels back to the constructor's 0% text without touching the model. The next
     * atualizarPercentuais call that passes its check overwrites them again.
     */
    public final void resetPercentuais() {
        percentualOrigemNacional.setText("0%");
        percentualOrigemME.setText("0%");
    }
    
    /**
     * Re-reads the aquisição and binds each of the four editors to its matching cost field. The
     * total dollar editor shows the model's own total; nothing is summed here.
     */
    public final void atualizarValores() {        
        valorOrigemNacionalDolar.setInformacao(alienacao.getBemMovel().getAquisicao().getCustoAquisicaoOrigemNacionalDolar());
        valorOrigemMEDolar.setInformacao(alienacao.getBemMovel().getAquisicao().getCustoAquisicaoOrigemMEDolar());        
        valorCustoTotalDolar.setInformacao(alienacao.getBemMovel().getAquisicao().getCustoAquisicaoTotalDolar());
        valorOrigemNacionalReal.setInformacao(alienacao.getBemMovel().getAquisicao().getCustoAquisicaoOrigemNacionalReal());
    }
    
    /**
     * Passing true skips the origin check and always copies both shares. Passing false copies them
     * only when the origin code equals the both-currencies constant; otherwise the labels keep
     * their previous text. Each label gets the model's formatado() text followed by %, so a
     * formatted value X appears as X%.
     */
    public final void atualizarPercentuais(boolean verificarOrigem) { 
        
    	// Calling equals on the constant means a null naoFormatado() result just fails the test
    	// instead of throwing.
    	if (verificarOrigem || Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(alienacao.getBemMovel().getAquisicao().getOrigemRendimentos().naoFormatado())) {
	    	percentualOrigemNacional.setText(alienacao.getBemMovel().getAquisicao().getPercentualCustoAquisicaoOrigemNacional().formatado()+"%");
	    	percentualOrigemME.setText(alienacao.getBemMovel().getAquisicao().getPercentualCustoAquisicaoOrigemME().formatado()+"%");
    	}
    	
    }
    
}
