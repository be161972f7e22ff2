/*
 * Shows one required field for the acquisition cost in reais. carregarDados binds it to the
 * custoAquisicao field of the acquisition inside the shared AlienacaoBemImovel.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;

public class PainelCustoAquisicaoBemImovelBrasil extends JPanel {
	private static final long serialVersionUID = 1L;
	//Variáveis de trabalho
	private AlienacaoBemImovel alienacao;
    private JEditValor editCustoAquisicao;
    private JLabel labelCustoAquisicao;
                     
	/**
	 * Stores the sale before building the widgets. The edit is left unbound until carregarDados
	 * runs.
	 */
	public PainelCustoAquisicaoBemImovelBrasil(AlienacaoBemImovel alienacao) {
		this.alienacao = alienacao;
		initComponents();
	}
	
	private void initComponents() {
		this.labelCustoAquisicao = new JLabel();
    	this.editCustoAquisicao = new JEditValor();
    	this.setBackground(new Color(255, 255, 255));
        this.labelCustoAquisicao.setText("<html>Custo de Aquisição - (R$) <font color=red>*</font></html>");

        // The label sits above a 167 px edit at the top left. The 0–404 px horizontal gap and the
        // 0–75 px vertical gap absorb extra space, so the edit keeps its size and position.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.labelCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.editCustoAquisicao, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 404, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(this.labelCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.editCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 75, Short.MAX_VALUE))
        );
	}
	
	/**
	 * Fetches the acquisition through the sale on each call, so rebinding after the model changes
	 * picks up the current cost field.
	 */
	public final void carregarDados() {
		this.editCustoAquisicao.setInformacao(alienacao.getBemImovel().getAquisicao().getCustoAquisicao());
		
	}
	
}
