/*
 * Swing panel for acquisitions paid with income of national origin: it shows the dollar cost,
 * marked required, beside the cost in reais. The constructor builds two label/editor columns side
 * by side in a GroupLayout. The labels share the top row and the editors share a row below. It
 * then calls atualizarValores to bind both editors to the aquisição reached through the given
 * alienação.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.aquisicao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;

@SuppressWarnings("serial")
public class PainelAquisicaoMoedaNacional extends JPanel {
	

	/**
	 * Read again on every atualizarValores call, so it must keep leading to a non-null bem móvel
	 * and aquisição.
	 */
	private AlienacaoBemMovel alienacao;

	
    private JLabel labelCustoDolar;
    private JLabel labelCustoReal;
    /**
     * Despite its name, atualizarValores binds this editor to the national-origin dollar cost, not
     * to a foreign-origin value.
     */
    private JEditValor valorOrigemMEDolar;
    private JEditValor valorOrigemNacionalReal;
    
    public PainelAquisicaoMoedaNacional(AlienacaoBemMovel aAlienacao) {
        
    	alienacao = aAlienacao;
    	
        labelCustoDolar = new JLabel();
        labelCustoReal = new JLabel();       
        valorOrigemMEDolar = new JEditValor();
        valorOrigemNacionalReal = new JEditValor();

        this.setBackground(new Color(254, 254, 254));
                
        labelCustoDolar.setText("<html>Custo de Aquisição - (US$) <font color=red>*</font></html>");
        labelCustoReal.setText("Custo de Aquisição - (R$)");
        
        GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
        // The dollar column comes first, then an 18-pixel gap, then the reais column. Both editors
        // are fixed at 144 pixels, and the container gap absorbs any extra width.
        layout.setHorizontalGroup(
        		layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	        	.addGroup(layout.createSequentialGroup()
	            	.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)	
	            		.addComponent(labelCustoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)                                                
	            		.addComponent(valorOrigemMEDolar, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
	           		.addGap(18, 18, 18)
	           		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	           			.addComponent(valorOrigemNacionalReal, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
	           			.addComponent(labelCustoReal))
	           		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	        );
		
        // The labels share the first row. The editors share a second row aligned on their
        // baselines, so their text lines up even though the dollar label is HTML with an extra
        // asterisk.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)                                   
            	.addComponent(labelCustoReal)
            	.addComponent(labelCustoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))               
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)  
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            	.addComponent(valorOrigemMEDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)                        
            	.addComponent(valorOrigemNacionalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))));
        
        atualizarValores();
        
    }
    
    
    /**
     * Looks up the aquisição afresh on each call. It binds the dollar editor to the
     * national-origin dollar cost and the reais editor to the national-origin reais cost. Call it
     * again after the aquisição changes.
     */
    public final void atualizarValores() {
        valorOrigemMEDolar.setInformacao(alienacao.getBemMovel().getAquisicao().getCustoAquisicaoOrigemNacionalDolar());        
        valorOrigemNacionalReal.setInformacao(alienacao.getBemMovel().getAquisicao().getCustoAquisicaoOrigemNacionalReal());        
    }
    
}
