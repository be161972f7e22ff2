/*
 * Brings a dashboard panel into view. The panel class name comes from itemId, or is the espólio
 * identification panel for a final espólio declaration. Once that panel is open or already
 * current, an optional named tab is enabled, and the matching dashboard button's tab is shown and
 * selected. The static block configures panel caching and starts the asynchronous process runner
 * once, when the class first loads.
 */
package classes;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.PainelContainer;
import serpro.ppgd.irpf.gui.componente.BotaoFichaDashboard;
import serpro.ppgd.irpf.gui.contribuinte.PainelContribuinteEspolio;
import serpro.ppgd.irpf.gui.util.tabs.JTaskTabs;
import serpro.ppgd.negocio.util.ProcessosAssincronos;

public final class OpenTabAction extends ActionBase {
	private static final long serialVersionUID = 1L;
	
	private String itemId;
	private String painelName;
	
	static {
	PainelCacher.getInstancia().setFazCacheAoObter(true);
	PainelCacher.getInstancia().fazCacheDe(PainelContainer.class.getName());
	ProcessosAssincronos.getInstancia().inicia();
	}
	
	
	public OpenTabAction() {
		
	}
	
	public OpenTabAction(String itemId) {
		this.itemId = itemId;
	}
	
	public OpenTabAction(String itemId, String painelName) {
		this.itemId = itemId;
		this.painelName = painelName;
	}
	
	
	@Override
	public final void performAction(ActionEvent e) {
		try {
			// Abre o painel pelo nome da classe
			String classe = getClassePainel();
			boolean sucesso = GerenciadorTelas.abrirPainelPorClasse(classe);
			// Prossegue se o painel foi aberto ou já é o painel atual
			if (sucesso || GerenciadorTelas.getPainelAtual().getClass().getName().equals(classe)) {
				TabContentActions painel;
				
				// Habilita a aba informada, se houver
				if (painelName != null && !painelName.trim().isEmpty() && (painel = GerenciadorTelas.getPainelAtual()) != null) {
					painel.setTabEnabled(painelName, true);
				}
				
				// Obtém o botão correspondente ao painel
				BotaoFichaDashboard botao =
						GerenciadorTelas.getJanelaPrincipal().findItem(itemId);
				if (botao != null) {
					// The shortcut flag is true only for exactly Ctrl; Ctrl+Shift gives other
					// modifiers and so false, and a null event also gives false.
					boolean shortcut = e != null && e.getModifiers() == InputEvent.CTRL_MASK;
					JTaskTabs tab = GerenciadorTelas.getJanelaPrincipal().getTabs();
					tab.showTab(botao.getName(), botao, shortcut);
				}
				
				GerenciadorTelas.getJanelaPrincipal().selectItem(itemId);
			}
		} catch (Exception e1) {
			GerenciadorTelas.trataErro(e1);
		}
	}


	/**
	 * Na declaração final de espólio, a identificação do contribuinte é a do espólio.
	 */
	private String getClassePainel() {
		if (FormIds.identificacao.equals(itemId) && GerenciadorTelas.temDeclaracaoAberta()
				&& GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().isEspolio()) {
			return PainelContribuinteEspolio.class.getName();
		}
		return itemId;
	}

	public final String getItemId() {
		return itemId;
	}
}
