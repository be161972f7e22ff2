/*
 * Shows the gain calculation of a movable-asset sale, choosing one of four sub-panels according to
 * whether the asset was acquired in Brazil and the origin code of the funds used. The constructor
 * takes the sale from the tabbed container and builds four panels: a Brazil panel, a
 * national-currency panel, a foreign-currency panel and a mixed panel. It stacks them in a
 * JFlipComponentes as components A to D, lays them out below a title and a warning label, and then
 * calls atualizarExibicao. That method picks the visible component, refreshes the values of the
 * chosen panel, and shows the red warning only for instalment sales of assets acquired abroad.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.apuracao;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.apuracao.ApuracaoBemMovel;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.Aba;

/**
 * Painel da Aba de Apuração do Bem Móvel
 *
 */
public class PainelAbaApuracaoBemMovel extends PainelDemonstrativoAb implements Aba {

	private static final long serialVersionUID = 1L;
	/**
	 * The sale shown by this tab, fixed at construction. atualizarExibicao reads the acquisition
	 * data from it on every call.
	 */
	private AlienacaoBemMovel alienacao;
	private TabContentActions painelComAbas;
	private PainelApuracaoBrasil painelApuracaoBrasil;
	private PainelApuracaoExteriorNacional painelExteriorNacional;
	private PainelApuracaoExteriorME painelExteriorME;
	private PainelApuracaoExteriorAmbas painelExteriorAmbas;
	/**
	 * Holds the four sub-panels, of which atualizarExibicao makes one visible at a time.
	 */
	private JFlipComponentes flipComponentes;
	private JPanel panelBemMovel;
	private JLabel titleLabel;
	private JLabel warningLabel;

	/**
	 * Construtor da classe
	 *
	 * @param painelComAbas Painel de abas
	 */
	public PainelAbaApuracaoBemMovel(TabContentActions painelComAbas) {
		this.painelComAbas = painelComAbas;
		// Same cast requirement as the list tab: the container must be a PainelComAbasAb holding
		// an AlienacaoBemMovel.
		this.alienacao = (AlienacaoBemMovel) ((PainelComAbasAb) this.painelComAbas).getBusinessObject();
		PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel/Identificação");
		// The Brazil, national-currency and foreign-currency panels receive only the
		// ApuracaoBemMovel. The mixed panel receives the whole sale.
		this.painelApuracaoBrasil = new PainelApuracaoBrasil(this.alienacao.getApuracao());

		ApuracaoBemMovel apuracao = this.alienacao.getApuracao();
		this.alienacao.getBemMovel().getAquisicao().getOrigemRendimentos().naoFormatado();
		this.painelExteriorNacional = new PainelApuracaoExteriorNacional(apuracao);

		apuracao = this.alienacao.getApuracao();
		this.alienacao.getBemMovel().getAquisicao().getOrigemRendimentos().naoFormatado();
		this.painelExteriorME = new PainelApuracaoExteriorME(apuracao);

		AlienacaoBemMovel alienacao = this.alienacao;
		this.alienacao.getBemMovel().getAquisicao().getOrigemRendimentos().naoFormatado();
		this.painelExteriorAmbas = new PainelApuracaoExteriorAmbas(alienacao);


        panelBemMovel = new JPanel();
        flipComponentes = new JFlipComponentes();
        titleLabel  = new JLabel();
        warningLabel  = new JLabel();

        panelBemMovel.setBackground(new Color(255, 255, 255));
        panelBemMovel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // The letters matter. atualizarExibicao shows A for an asset acquired in Brazil or with an
        // empty origin, B for national currency, C for foreign currency and D for both. Swapping
        // these setters changes which panel each case displays.
        flipComponentes.setComponenteA(painelApuracaoBrasil);
        flipComponentes.setComponenteB(painelExteriorNacional);
        flipComponentes.setComponenteC(painelExteriorME);
        flipComponentes.setComponenteD(painelExteriorAmbas);

        GroupLayout layoutBemMovel = new GroupLayout(panelBemMovel);
        panelBemMovel.setLayout(layoutBemMovel);
        layoutBemMovel.setHorizontalGroup(
            layoutBemMovel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutBemMovel.createSequentialGroup()
                .addContainerGap()
                .addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layoutBemMovel.setVerticalGroup(
            layoutBemMovel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutBemMovel.createSequentialGroup()
                .addContainerGap()
                .addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 536, Short.MAX_VALUE)
                .addContainerGap())
        );

        titleLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        titleLabel.setForeground(new Color(107, 151, 9));
        titleLabel.setText("Dados da Apuração");
        
        warningLabel.setFont(new Font("DejaVu Sans", Font.PLAIN, 13));
        warningLabel.setForeground(Color.red);
        // The text is set here, but visibility is decided only in atualizarExibicao.
        warningLabel.setText("(Sujeitos a ajuste no recebimento da última parcela)");        
        

        GroupLayout layoutPainel = new GroupLayout(this);
        setLayout(layoutPainel);
        // The title and the warning share one row, followed by a stretchable gap with a preferred
        // width of 416. This keeps both labels at the left while the bordered panel spans the full
        // width.
        layoutPainel.setHorizontalGroup(
            layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutPainel.createSequentialGroup()
                .addContainerGap()
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(panelBemMovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layoutPainel.createSequentialGroup()
                        .addComponent(titleLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(warningLabel)
                        .addGap(0, 416, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layoutPainel.setVerticalGroup(
            layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutPainel.createSequentialGroup()
                .addContainerGap()
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(titleLabel)
                    .addComponent(warningLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelBemMovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
		
		// Runs last because it uses warningLabel and flipComponentes, which only exist once built
		// above.
		atualizarExibicao();
	}

	/**
	 * Atualiza os componentes exibidos na aba de apuração de bem móvel.
	 */
	public final void atualizarExibicao() {
		// Hidden first so the warning does not stay on from an earlier call once its condition no
		// longer holds.
		this.warningLabel.setVisible(false);
		// Se for adquirido no Brasil ou não houver origem de rendimentos, exibe os campos da apuração comum
		if (alienacao.getBemMovel().isAdquiridoNoBrasil() || (alienacao.getBemMovel().getAquisicao().getOrigemRendimentos().isVazio())) {
			flipComponentes.exibeComponenteA();
		} else {
			// Verifica a origem dos rendimentos
			if (alienacao.getBemMovel().getAquisicao().getOrigemRendimentos().naoFormatado().equals(Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL)) {
				// Values are refreshed only for the panel about to be shown. The Brazil panel has
				// no refresh call here; its fields are bound once in its own constructor.
				this.painelExteriorNacional.atualizarValores();
				flipComponentes.exibeComponenteB();
			
			} else if (alienacao.getBemMovel().getAquisicao().getOrigemRendimentos().naoFormatado().equals(Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA)) {
				this.painelExteriorME.atualizarValores();
				flipComponentes.exibeComponenteC();
			
			} else if (alienacao.getBemMovel().getAquisicao().getOrigemRendimentos().naoFormatado().equals(Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA)) {
			  // The mixed panel fills its values first and then its percentages, in that order.
			  this.painelExteriorAmbas.preencherValores();
			  this.painelExteriorAmbas.atualizarPercentuais();
			  flipComponentes.exibeComponenteD();
  		}
		}
    
		// Checked apart from the branch above: an asset acquired abroad and sold on instalments
		// shows the warning whichever panel is visible.
		if (alienacao.getBemMovel().isAdquiridoNoExterior() &&  alienacao.isAlienacaoAPrazo()) {
		this.warningLabel.setVisible(true);

	}
}
	
	@Override
	public final JComponent getComponent() {
		return null;
	}
	
	@Override
	public final String getLabel() {
		return "Apuração";
	}
}
