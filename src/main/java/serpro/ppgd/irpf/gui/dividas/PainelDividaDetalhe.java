/*
 * Builds the edit form for one debt: a code, a description memo and three amounts, each bound to
 * the debt's Informacao. Labels and fields are kept in two parallel arrays. A loop lays them out
 * in one GroupLayout column, label above field, inside a white panel held at its preferred size in
 * the top-left corner. The declaration type only changes the text of the two situation labels. OK
 * returns to the debts list.
 */
package serpro.ppgd.irpf.gui.dividas;

import classes.Mensagens;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Detalhe de uma dívida: código, discriminação, situações no fim dos dois anos (ou nas datas que o
 * tipo da declaração pede) e valor pago no ano. Os campos escrevem direto na dívida.
 */
public class PainelDividaDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a field because getComponent returns it.
	 */
	private JAutoCompleteEditCodigo editCodigo;

	public PainelDividaDetalhe(Divida divida) {
		setBackground(new Color(241, 245, 249));
		editCodigo = new JAutoCompleteEditCodigo();
		editCodigo.setInformacao(divida.getCodigo());
		JEditMemo editDiscriminacao = new JEditMemo();
		// Caps the description at 512 characters.
		editDiscriminacao.setMaxChars(512);
		editDiscriminacao.setInformacao(divida.getDiscriminacao());
		JEditValor editAnterior = new JEditValor();
		editAnterior.setInformacao(divida.getValorExercicioAnterior());
		JEditValor editAtual = new JEditValor();
		editAtual.setInformacao(divida.getValorExercicioAtual());
		JEditValor editPago = new JEditValor();
		editPago.setInformacao(divida.getValorPgtoAnual());
		// The defaults used by a normal declaration. The branches below may replace one or both of
		// them.
		String rotuloAnterior = "Situação em 31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR + " (R$)";
		String rotuloAtual = "Situação em 31/12/" + ConstantesGlobais.ANO_BASE + " (R$)";
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
		// For an espólio only the current-year label changes; the previous one stays at 31/12.
		if (declaracao.getIdentificadorDeclaracao().isEspolio()) {
			rotuloAtual = "Situação na data da partilha (R$)";
		} else if (declaracao.getIdentificadorDeclaracao().isSaida()) {
			// Quem entrou e saiu no mesmo ano não tem situação em 31/12 do ano anterior.
			if (declaracao.entrouSaiuNoMesmoAno()) {
				rotuloAnterior = "<HTML>Situação na data da caracterização<BR>da condição de residente (R$)</HTML>";
			}
			// Every saída declaration gets the non-residence label for the current situation,
			// whether or not the previous label changed.
			rotuloAtual = "<HTML>Situação na data da caracterização<BR>da condição de não residente (R$)</HTML>";
		}
		// Index i of rotulos labels index i of campos. A field added to one array needs its label
		// at the same position in the other.
		String[] rotulos = { "Código", "Discriminação", rotuloAnterior, rotuloAtual,
				"Valor pago em " + ConstantesGlobais.ANO_BASE + " (R$)" };
		JComponent[] campos = { editCodigo, editDiscriminacao, editAnterior, editAtual, editPago };

		JPanel painel = new JPanel();
		painel.setBackground(Color.white);
		GroupLayout painelLayout = new GroupLayout(painel);
		painel.setLayout(painelLayout);
		// One leading-aligned parallel group stacks every label and field horizontally, while a
		// sequential group orders them top to bottom.
		GroupLayout.ParallelGroup coluna = painelLayout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup linhas = painelLayout.createSequentialGroup();
		for (int i = 0; i < campos.length; i++) {
			JLabel rotulo = new JLabel(rotulos[i]);
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			rotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
			rotulo.setLabelFor(campos[i]);
			// The label text is also the field's accessible name, so screen readers announce the
			// same wording.
			campos[i].getAccessibleContext().setAccessibleName(rotulos[i]);
			// The description memo is wide and tall; the other fields keep one line.
			int largura = i == 1 ? 560 : 400;
			int altura = i == 1 ? 103 : GroupLayout.DEFAULT_SIZE;
			coluna.add(rotulo).add(campos[i], GroupLayout.PREFERRED_SIZE, largura, GroupLayout.PREFERRED_SIZE);
			// Two pixels separate a label from its field, and a related gap separates one pair
			// from the next.
			linhas.add(rotulo).add(2, 2, 2).add(campos[i], GroupLayout.PREFERRED_SIZE, altura, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED);
		}
		painelLayout.setHorizontalGroup(painelLayout.createSequentialGroup().addContainerGap().add(coluna).addContainerGap());
		painelLayout.setVerticalGroup(painelLayout.createSequentialGroup().addContainerGap().add(linhas).addContainerGap());

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The trailing gap can grow to Short.MAX_VALUE, so extra width and height go to the gap
		// and the form never stretches.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
	}

	/**
	 * O OK volta para a lista de dívidas.
	 */
	@Override
	public final void save() {
		// Nothing is copied here, since each edit already changed the debt's Informacao.
		GerenciadorTelas.abrirPainelPorClasse(FormIds.dividas);
	}

	@Override
	public final JComponent getComponent() {
		// The debt-code field is the component this panel hands back through getComponent.
		return editCodigo;
	}

	@Override
	public final String getLabel() {
		return "Dívidas e Ônus Reais";
	}

	@Override
	public final String getTituloAba() {
		return "Dívidas e Ônus Reais";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_dividas-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Dívidas e Ônus Reais";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
