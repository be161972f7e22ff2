/*
 * A detail panel in the income-from-individuals area. It always reports itself as visible and as
 * not empty, and its save does nothing more than open the TELA_RENDPF screen. Its icon, label and
 * tooltip are fixed values.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Painel detalhe da aba lançamentos dos dependentes
 */
public class PainelAbaLancamentosEscrituracaoDependentesDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	@Override
    public final boolean isPainelVisivel() {
		return true;
	}

	/**
	 * Stops any cell edit in progress on getPainelNI before deferring to the superclass, so a
	 * value still being typed is committed first. The step is skipped when there is no panel or no
	 * active editor.
	 */
	@Override
    public final boolean isSelected() {
		if (getPainelNI() != null && getPainelNI().getCellEditor() != null)
			getPainelNI().getCellEditor().stopCellEditing();
		return super.isSelected();
	}

	@Override
    public final void save() {
		GerenciadorTelas.abrirPainelPorClasse(Constantes.TELA_RENDPF);
	}

    public final JComponent getToolbar() {
		return null;
	}

	/**
	 * Moves the selection to the first cell whenever the grid exists.
	 */
	@Override
    public final void refresh() {
		if (getPainelNI() != null)
			getPainelNI().selectCell(0, 0);
	}

	@Override
    public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_pf.png");
	}

	@Override
    public final String getLabel() {
		return "Rendimentos Tributáveis Recebidos de Pessoa Física";
	}

	@Override
    public final boolean isEmpty2() {
		return false;
	}

	@Override
    public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
	}
}
