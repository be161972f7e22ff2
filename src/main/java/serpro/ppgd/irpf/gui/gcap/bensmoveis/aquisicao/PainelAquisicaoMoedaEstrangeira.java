/*
 * Swing panel with one editor for the dollar acquisition cost paid from foreign-currency income,
 * labelled with a red required-field asterisk. The constructor creates the label and the editor
 * and stacks them in one GroupLayout column. It then calls atualizarValores, so the editor is
 * bound to the aquisição of the given alienação's bem móvel before anyone sees the panel.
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
public class PainelAquisicaoMoedaEstrangeira extends JPanel {
	
	/**
	 * Data source for the editor, read again on every atualizarValores call. It must stay non-null
	 * and lead to a bem móvel with an aquisição, or that call throws NullPointerException.
	 */
	private AlienacaoBemMovel alienacao;

	
	private JEditValor valorMoedaEstrangeira;
    private JLabel labelCustoAquisicao;
    
    public PainelAquisicaoMoedaEstrangeira(AlienacaoBemMovel aAlienacao) {
        
    	alienacao = aAlienacao;
    	
    	labelCustoAquisicao = new JLabel();
        valorMoedaEstrangeira = new JEditValor();

        this.setBackground(new Color(254, 254, 254));
        
        labelCustoAquisicao.setText("<html>Custo de Aquisição - (US$) <font color=red>*</font></html>");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
        // A single column with the label above a 144-pixel editor. The trailing gap (minimum 0,
        // preferred 8, no maximum) takes up any extra width, so the column stays at the left edge.
        layout.setHorizontalGroup(
        	layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)        	
        		.addComponent(labelCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addComponent(valorMoedaEstrangeira, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
        		.addGap(0, 8, Short.MAX_VALUE))
        );
		
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addComponent(labelCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)            
            .addComponent(valorMoedaEstrangeira, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
       
       atualizarValores();
        
    }
    
    
    /**
     * Walks alienacao to bem móvel to aquisição again on each call and hands the foreign-origin
     * dollar cost to the editor. Calling it after the aquisição object is replaced points the
     * editor at the new object's field.
     */
    public final void atualizarValores() {
        valorMoedaEstrangeira.setInformacao(alienacao.getBemMovel().getAquisicao().getCustoAquisicaoOrigemMEDolar());        
    }
    

}
