package serpro.ppgd.irpf.gui.rendIsentos;

import classes.Mensagens;

import javax.swing.JPanel;

import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroAuxiliarAb;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhadoParcIsentaAposentadoria;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelEdicaoItemGanhosAcoesOuro;
import serpro.ppgd.irpf.gui.PainelEdicaoItemMeacaoDissolucao;
import serpro.ppgd.irpf.gui.PainelEdicaoItemOutrosRendimentos;
import serpro.ppgd.irpf.gui.PainelEdicaoItemPensaoMolestiaGrave;
import serpro.ppgd.irpf.gui.PainelEdicaoItemRendimentosNI;
import serpro.ppgd.irpf.gui.PainelEdicaoItemTransferenciaPatrimonial;
import serpro.ppgd.irpf.gui.PainelEdicaoItemTransporteDetalhado;
import serpro.ppgd.negocio.Colecao;

/**
 * Abre o painel de edição de um item dos quadros auxiliares (rendimentos isentos e de tributação
 * exclusiva), conforme o tipo da coleção. Um item novo só entra na coleção pelo OK do painel.
 */
public final class EditorQuadrosAuxiliares {

	private EditorQuadrosAuxiliares() {
	}

	/**
	 * Cria um item vazio do tipo da coleção e abre o painel de inclusão.
	 */
	public static void incluirItem(Colecao<? extends ItemQuadroAuxiliarAb> colecao, boolean parcelaIsentaAposentadoria) {
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao2();
		ItemQuadroAuxiliarAb item;
		if (colecao instanceof ColecaoItemQuadroTransporteDetalhado) {
			item = parcelaIsentaAposentadoria ? new ItemQuadroTransporteDetalhadoParcIsentaAposentadoria(dec)
					: new ItemQuadroTransporteDetalhado(dec, ((ColecaoItemQuadroTransporteDetalhado) colecao).getParent());
		} else if (colecao instanceof ColecaoItemQuadroOutrosRendimentos) {
			item = new ItemQuadroOutrosRendimentos(dec, ((ColecaoItemQuadroOutrosRendimentos) colecao).getParent());
		} else if (colecao instanceof ColecaoItemQuadroRendimentosNI) {
			item = new ItemQuadroRendimentosNI(dec);
		} else if (colecao instanceof ColecaoItemQuadroPensaoMolestiaGrave) {
			item = new ItemQuadroPensaoMolestiaGrave(dec);
		} else if (colecao instanceof ColecaoItemQuadroTransferenciaPatrimonial) {
			item = new ItemQuadroTransferenciaPatrimonial(dec);
		} else if (colecao instanceof ColecaoItemQuadroMeacaoDissolucao) {
			item = new ItemQuadroMeacaoDissolucao(dec);
		} else if (colecao instanceof ColecaoItemQuadroGanhosAcoesOuro) {
			item = new ItemQuadroGanhosAcoesOuro(dec, (ColecaoItemQuadroGanhosAcoesOuro) colecao);
		} else {
			return;
		}
		exibir(colecao, item, false);
	}

	/**
	 * Abre o painel de edição de um item que já está na coleção.
	 */
	public static void editarItem(Colecao<? extends ItemQuadroAuxiliarAb> colecao, ItemQuadroAuxiliarAb item) {
		exibir(colecao, item, true);
	}

	private static void exibir(Colecao<? extends ItemQuadroAuxiliarAb> colecao, ItemQuadroAuxiliarAb item, boolean existente) {
		JPanel painel;
		if (item instanceof ItemQuadroTransporteDetalhado) {
			painel = new PainelEdicaoItemTransporteDetalhado((ColecaoItemQuadroTransporteDetalhado) colecao,
					(ItemQuadroTransporteDetalhado) item, existente);
		} else if (item instanceof ItemQuadroOutrosRendimentos) {
			painel = new PainelEdicaoItemOutrosRendimentos((ColecaoItemQuadroOutrosRendimentos) colecao,
					(ItemQuadroOutrosRendimentos) item, existente);
		} else if (item instanceof ItemQuadroRendimentosNI) {
			painel = new PainelEdicaoItemRendimentosNI((ColecaoItemQuadroRendimentosNI) colecao,
					(ItemQuadroRendimentosNI) item, existente);
		} else if (item instanceof ItemQuadroPensaoMolestiaGrave) {
			painel = new PainelEdicaoItemPensaoMolestiaGrave((ColecaoItemQuadroPensaoMolestiaGrave) colecao,
					(ItemQuadroPensaoMolestiaGrave) item, existente);
		} else if (item instanceof ItemQuadroTransferenciaPatrimonial) {
			painel = new PainelEdicaoItemTransferenciaPatrimonial((ColecaoItemQuadroTransferenciaPatrimonial) colecao,
					(ItemQuadroTransferenciaPatrimonial) item, existente);
		} else if (item instanceof ItemQuadroMeacaoDissolucao) {
			painel = new PainelEdicaoItemMeacaoDissolucao((ColecaoItemQuadroMeacaoDissolucao) colecao,
					(ItemQuadroMeacaoDissolucao) item, existente);
		} else if (item instanceof ItemQuadroGanhosAcoesOuro) {
			painel = new PainelEdicaoItemGanhosAcoesOuro((ColecaoItemQuadroGanhosAcoesOuro) colecao,
					(ItemQuadroGanhosAcoesOuro) item, existente);
		} else {
			return;
		}
		Mensagens.exibirDialogo(painel, true, "Rendimentos", false);
	}
}
