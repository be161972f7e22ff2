/*
 * Builds a read-only white panel that shows three titled frames for the tax to pay, the tax paid
 * and the income of one alienation. Each frame is a column of captions beside result fields. The
 * constructor reads the alienation's consolidation once. It passes matching arrays of captions and
 * Valor objects to criarQuadro, then stacks the three frames top to bottom in a GroupLayout. The
 * tax-paid frame here takes both of its values from the consolidation.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.consolidacao;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.irpf.gcap.alienacao.Alienacao;
import serpro.ppgd.irpf.gcap.consolidacao.Consolidacao;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.negocio.Valor;

/**
 * Consolidação de uma alienação ocorrida no Brasil: imposto a pagar, imposto pago e rendimentos, somente leitura.
 */
public class PainelAbaConsolidacaoBrasil extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Both alienacao and its consolidation must be non-null, or the first getter call throws. The
	 * Valor objects are fetched only here, at construction.
	 */
	public PainelAbaConsolidacaoBrasil(Alienacao alienacao) {
		Consolidacao consolidacao = alienacao.getConsolidacao();
		setBackground(Color.white);

		JPanel impostoAPagar = criarQuadro("Imposto a Pagar",
				new String[] { "Imposto diferido de anos anteriores", "Imposto referente \u00e0 aliena\u00e7\u00e3o no ano atual",
						"Imposto total", "Imposto devido no ano atual", "Imposto diferido para anos posteriores" },
				new Valor[] { consolidacao.getImpostoDiferidoAnosAnteriores(), consolidacao.getImpostoReferenteAlienacaoAnoAtual(),
						consolidacao.getImpostoTotal(), consolidacao.getImpostoDevidoAnoAtual(), consolidacao.getImpostoDiferidoAnosPosteriores() });
		JPanel impostoPago = criarQuadro("Imposto Pago",
				new String[] { "Total do imposto pago", "Imposto retido na fonte" },
				new Valor[] { consolidacao.getTotalImpostoPago(), consolidacao.getValorIRF() });
		JPanel rendimentos = criarQuadro("Rendimentos",
				new String[] { "Rendimentos isentos e n\u00e3o tribut\u00e1veis", "Rendimentos sujeitos \u00e0 tributa\u00e7\u00e3o definitiva" },
				new Valor[] { consolidacao.getTotalRendIsentosNaoTributaveis(), consolidacao.getTotalRendSujeitosTributacao() });

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The size arguments are -1 (GroupLayout.DEFAULT_SIZE) for minimum and preferred, and
		// 32767 for maximum. This lets all three frames stretch to the full panel width and share
		// one left edge.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(impostoAPagar, -1, -1, 32767)
						.addComponent(impostoPago, -1, -1, 32767).addComponent(rendimentos, -1, -1, 32767))
				.addContainerGap());
		// -2 is GroupLayout.PREFERRED_SIZE, so each frame keeps its natural height. The final
		// container gap can grow to 32767, so it takes up any spare height and keeps the frames
		// packed at the top.
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap().addComponent(impostoAPagar, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(impostoPago, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(rendimentos, -2, -1, -2)
				.addContainerGap(-1, 32767));
	}

	/**
	 * Quadro com um rótulo e um campo somente leitura por valor da consolidação.
	 */
	private JPanel criarQuadro(String titulo, String[] rotulos, Valor[] valores) {
		// Captions and values are matched by index. The loop runs over rotulos.length, so valores
		// must be at least that long or indexing fails. Any extra values are ignored, and empty
		// arrays give a frame with only its border.
		JPanel quadro = new JPanel();
		quadro.setBackground(Color.white);
		// The 0, 0 arguments are TitledBorder's default justification and position. The null font
		// falls back to the look-and-feel font; only the title colour is set.
		quadro.setBorder(BorderFactory.createTitledBorder(null, titulo, 0, 0, null, new Color(0, 74, 106)));
		GroupLayout layout = new GroupLayout(quadro);
		quadro.setLayout(layout);
		GroupLayout.ParallelGroup colunaRotulos = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
		GroupLayout.ParallelGroup colunaCampos = layout.createParallelGroup(GroupLayout.Alignment.TRAILING);
		GroupLayout.SequentialGroup linhas = layout.createSequentialGroup();
		// Each pass adds the caption to the left column and the field to the right column at a
		// fixed width of 144 (minimum and maximum are both preferred). It also adds both to one
		// baseline-aligned row, followed by a related gap, including after the last row.
		for (int i = 0; i < rotulos.length; i++) {
			JLabel rotulo = new JLabel(rotulos[i]);
			CampoResultado campo = new CampoResultado();
			campo.setInformacao(valores[i]);
			colunaRotulos.addComponent(rotulo);
			colunaCampos.addComponent(campo, -2, 144, -2);
			linhas.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(rotulo).addComponent(campo, -2, -1, -2));
			linhas.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
		}
		// The gap between the columns is at least 18 and can grow to 32767. Spare width therefore
		// goes between captions and fields, and with TRAILING alignment the fields stay against
		// the right edge.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().addGroup(colunaRotulos)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED, 18, 32767).addGroup(colunaCampos).addContainerGap());
		layout.setVerticalGroup(linhas);
		return quadro;
	}
}
