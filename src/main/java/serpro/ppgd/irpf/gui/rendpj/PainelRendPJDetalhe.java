package serpro.ppgd.irpf.gui.rendpj;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpj.RendPJDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/**
 * Detalhe de um rendimento recebido de pessoa jurídica: fonte pagadora e valores; no rendimento
 * de dependente, também o dependente e a data da comunicação de saída do país à fonte. Os campos
 * escrevem direto no rendimento.
 */
public class PainelRendPJDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	private final boolean dependente;
	private JComponent primeiroCampo;

	public PainelRendPJDetalhe(RendPJTitular rendimento, boolean dependente) {
		this.dependente = dependente;
		setBackground(new Color(241, 245, 249));
		JEditNI editNi = new JEditNI();
		editNi.setInformacao(rendimento.getNIFontePagadora());
		JEditAlfa editNome = new JEditAlfa();
		editNome.setInformacao(rendimento.getNomeFontePagadora());
		JEditValor editRendimentos = new JEditValor();
		editRendimentos.setInformacao(rendimento.getRendRecebidoPJ());
		JEditValor editContribuicao = new JEditValor();
		editContribuicao.setInformacao(rendimento.getContribuicaoPrevOficial());
		JEditValor editImposto = new JEditValor();
		editImposto.setInformacao(rendimento.getImpostoRetidoFonte());
		JEditValor editDecimoTerceiro = new JEditValor();
		editDecimoTerceiro.setInformacao(rendimento.getDecimoTerceiro());
		JEditValor editIrrfDecimoTerceiro = new JEditValor();
		editIrrfDecimoTerceiro.setInformacao(rendimento.getIRRFDecimoTerceiro());
		JPanel painel;
		if (dependente) {
			JAutoCompleteEditCPF editCpf = new JAutoCompleteEditCPF();
			editCpf.setDados(ContasCadastradas.getDadosDependentes());
			editCpf.setInformacao(rendimento.getCpfDependente());
			JEditData editSaida = new JEditData();
			editSaida.setInformacao(((RendPJDependente) rendimento).getDtComunicacaoSaida());
			primeiroCampo = editCpf;
			painel = montaFormulario(
					new String[] { "Dependente", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
							"Rendimentos recebidos de pessoa jurídica", "Contribuição previdenciária oficial",
							"Imposto retido na fonte", "13º salário", "IRRF sobre o 13º salário",
							"Data da comunicação de saída do país à fonte pagadora" },
					new JComponent[] { editCpf, editNi, editNome, editRendimentos, editContribuicao, editImposto,
							editDecimoTerceiro, editIrrfDecimoTerceiro, editSaida });
		} else {
			primeiroCampo = editNi;
			painel = montaFormulario(
					new String[] { "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
							"Rendimentos recebidos de pessoa jurídica", "Contribuição previdenciária oficial",
							"Imposto retido na fonte", "13º salário", "IRRF sobre o 13º salário" },
					new JComponent[] { editNi, editNome, editRendimentos, editContribuicao, editImposto, editDecimoTerceiro,
							editIrrfDecimoTerceiro });
		}

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
	}

	/**
	 * Coluna de rótulos sobre campos.
	 */
	private static JPanel montaFormulario(String[] rotulos, JComponent[] campos) {
		JPanel painel = new JPanel();
		painel.setBackground(Color.white);
		GroupLayout layout = new GroupLayout(painel);
		painel.setLayout(layout);
		GroupLayout.ParallelGroup coluna = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup linhas = layout.createSequentialGroup();
		for (int i = 0; i < campos.length; i++) {
			JLabel rotulo = new JLabel(rotulos[i]);
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			rotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
			rotulo.setLabelFor(campos[i]);
			campos[i].getAccessibleContext().setAccessibleName(rotulos[i]);
			coluna.add(rotulo).add(campos[i], GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE);
			linhas.add(rotulo).add(2, 2, 2)
					.add(campos[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED);
		}
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().add(coluna).addContainerGap());
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap().add(linhas).addContainerGap());
		return painel;
	}

	/**
	 * O OK volta para a lista, na aba de onde o rendimento veio.
	 */
	@Override
	public final void save() {
		if (GerenciadorTelas.abrirPainelPorClasse(FormIds.rendPjRecebidos) && dependente) {
			GerenciadorTelas.getPainelAtual().setTabEnabled("Dependentes", true);
		}
	}

	@Override
	public final JComponent getComponent() {
		return primeiroCampo;
	}

	@Override
	public final String getLabel() {
		return "Rendimentos Tributáveis Recebidos de Pessoa Jurídica";
	}

	@Override
	public final String getTituloAba() {
		return dependente ? "Dependentes" : "Titular";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_pj-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Jurídica";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
