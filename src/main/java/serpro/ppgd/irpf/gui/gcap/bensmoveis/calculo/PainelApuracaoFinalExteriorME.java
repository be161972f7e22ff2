/*
 * Builds the titled "Apuração Final" panel for a movable-asset alienation with foreign-currency
 * resources. It has six rows binding JEditValor fields to ApuracaoFinal values: sale price,
 * brokerage, net value, acquisition cost and capital gain in dollars, then the gain in reais. One
 * loop walks parallel caption and value arrays by index. It adds each caption to a leading column,
 * each field to a trailing column and both to a baseline row of the panel's own GroupLayout.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.apuracao.ApuracaoFinal;
import serpro.ppgd.negocio.Valor;

/**
 * Apuração final da alienação a prazo de bem móvel adquirido no exterior com rendimentos em moeda estrangeira: valores e ganho em dólar e o ganho convertido em reais.
 */
public class PainelApuracaoFinalExteriorME extends JPanel {

	private static final long serialVersionUID = 1L;

	public PainelApuracaoFinalExteriorME(AlienacaoBemMovel alienacao) {
		// The alienation and its ApuracaoFinal must be non-null; every Valor is read once, here.
		ApuracaoFinal apuracao = alienacao.getApuracaoFinal();
		setBackground(Color.white);
		setBorder(BorderFactory.createTitledBorder(null, "Apura\u00e7\u00e3o Final", 0, 0, null, new Color(0, 74, 106)));
		String[] rotulos = new String[] { "Valor de aliena\u00e7\u00e3o (US$)", "Custo de corretagem (US$)", "Valor l\u00edquido (US$)",
				"Custo de aquisi\u00e7\u00e3o (US$)", "Ganho de capital (US$)", "Ganho de capital (R$)" };
		// Kept in the same order as rotulos, since the loop pairs them only by index. Unlike the
		// national-origin panel, the acquisition cost here is in dollars and the last two rows
		// give the gain in both currencies.
		Valor[] valores = new Valor[] { apuracao.getValorAlienacaoOrigemMEDolar(), apuracao.getCustoCorretagemOrigemMEDolar(),
				apuracao.getValorLiquidoAlienacaoOrigemMEDolar(), apuracao.getCustoAquisicaoOrigemMEDolar(),
				apuracao.getGanhoCapital1OrigemMEDolar(), apuracao.getGanhoCapital1OrigemMEReal() };
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		GroupLayout.ParallelGroup colunaRotulos = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
		GroupLayout.ParallelGroup colunaCampos = layout.createParallelGroup(GroupLayout.Alignment.TRAILING);
		// The vertical sequence starts with a container gap before the first row.
		GroupLayout.SequentialGroup linhas = layout.createSequentialGroup().addContainerGap();
		for (int i = 0; i < rotulos.length; i++) {
			JLabel rotulo = new JLabel(rotulos[i]);
			JEditValor campo = new JEditValor();
			campo.setInformacao(valores[i]);
			colunaRotulos.addComponent(rotulo);
			// The 144 width is both minimum and maximum, so the fields never resize, and every row
			// gets a related gap after it.
			colunaCampos.addComponent(campo, -2, 144, -2);
			linhas.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(rotulo).addComponent(campo, -2, -1, -2))
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
		}
		// Spare width collects in the gap between the columns (18 to 32767), keeping captions at
		// the left and fields at the right.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().addGroup(colunaRotulos)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED, 18, 32767).addGroup(colunaCampos).addContainerGap());
		// The closing container gap may grow to 32767, so extra height appears below the last row.
		layout.setVerticalGroup(linhas.addContainerGap(-1, 32767));
	}
}
