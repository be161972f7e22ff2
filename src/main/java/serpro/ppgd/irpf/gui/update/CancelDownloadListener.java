package serpro.ppgd.irpf.gui.update;

import classes.Mensagens;

/**
* Listener do botão Cancelar existente no painel de andamento da 
* transferência dos arquivos de atualização do PGD. Utilizado como callback 
* para os eventos de clique nesse botão.
* 
*/
final class CancelDownloadListener implements java.awt.event.ActionListener {
    private PainelDownloadAtualizacoes panel;

    // referencia o painel de progresso de download das atualizacoes
    CancelDownloadListener(PainelDownloadAtualizacoes dialog) {
        this.panel = dialog;
    }

    // fecha o painel de progresso
    @Override
    public final void actionPerformed(java.awt.event.ActionEvent e) {
        // Only closes the dialog; whether the download actually stops depends on the code that
        // opened it.
        Mensagens.fecharDialogo(this.panel);
    }
}
